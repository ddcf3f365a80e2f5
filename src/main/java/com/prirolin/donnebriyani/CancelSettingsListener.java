/*
 * The negative answer to the GPS settings question. Cancelling dismisses the dialog and changes
 * nothing else.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;

/**
 * Leaves GPS off and closes the settings question.
 */
class CancelSettingsListener implements DialogInterface.OnClickListener {
    final GPSTracker tracker;

    CancelSettingsListener(GPSTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
