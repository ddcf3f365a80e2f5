/*
 * Dialog button handler that deletes every cart row through the cart query and then calls the
 * owner's setupListeners, whichever button index it receives.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class ClearCartDialogListener implements DialogInterface.OnClickListener {
    final AIE_HOME_LOCATION owner;

    ClearCartDialogListener(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new AIE_D_CART_QRY().deleteAll(owner.getApplicationContext());
        owner.setupListeners();
    }
}
