/*
 * Opens the saved-address list from checkout for a result. It uses the same request code as adding
 * an address, so checkout cannot tell the two replies apart by code alone.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class AddressListClickListener implements View.OnClickListener {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddressListClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.checkout.getActivity(), AIE_ADDRESS_LIST.class);
        this.checkout.startActivityForResult(intent, this.checkout.addressRequestCode);
    }
}
