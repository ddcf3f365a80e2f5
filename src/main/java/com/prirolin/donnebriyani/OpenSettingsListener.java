/*
 * The positive answer to the GPS settings question.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the device's location settings so that GPS can be turned on.
 */
class OpenSettingsListener implements DialogInterface.OnClickListener {
    final GPSTracker tracker;

    OpenSettingsListener(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No new-task flag is added, so the tracker's context must be an activity for this start
        // to succeed.
        tracker.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
