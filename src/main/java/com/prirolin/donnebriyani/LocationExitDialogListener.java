/*
 * Dialog button handler that dismisses the dialog first, then calls the owner's onBackPressed.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;

class LocationExitDialogListener implements DialogInterface.OnClickListener {
    final AIE_HOME_LOCATION owner;

    LocationExitDialogListener(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.onBackPressed();
    }
}
