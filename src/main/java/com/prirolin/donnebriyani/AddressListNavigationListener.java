/*
 * The navigation control on the address list acts as a back press.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from the address list.
 */
class AddressListNavigationListener implements View.OnClickListener {
    final AIE_ADDRESS_LIST owner;

    AddressListNavigationListener(AIE_ADDRESS_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
