/*
 * Starts the add-address screen from the address list. No result is asked for, since startActivity
 * is used.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens the form for a new address.
 */
class AddAddressTextClickListener implements View.OnClickListener {
    final AIE_ADDRESS_LIST owner;

    AddAddressTextClickListener(AIE_ADDRESS_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, AIE_M_ADD_ADDRESS_T3.class));
    }
}
