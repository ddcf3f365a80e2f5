/*
 * Retry button handler for a splash dialog: any click calls setupView on the splash activity,
 * whatever button index is passed.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;

class SplashRetryDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT activity;

    SplashRetryDialogListener(final AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setupView();
    }
}
