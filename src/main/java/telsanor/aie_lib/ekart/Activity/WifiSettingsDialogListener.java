/*
 * Dialog button handler that cancels the dialog and opens the system Wi-Fi settings screen from
 * the splash activity, which is not finished here.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT activity;

    WifiSettingsDialogListener(final AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent i = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        activity.startActivity(i);
    }
}
