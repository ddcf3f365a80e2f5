/*
 * Dialog button handler that finishes the splash activity when clicked; which button was pressed
 * is ignored.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final AIE_M_SPLASH_ACT activity;

    ExitDialogListener(final AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
