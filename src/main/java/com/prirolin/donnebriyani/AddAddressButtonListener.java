/*
 * Opens the add-address screen from checkout when clicked. The screen is started for a result
 * through the checkout fragment, so the reply returns there under its address request code.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class AddAddressButtonListener implements View.OnClickListener {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddAddressButtonListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.checkout.getActivity(), AIE_M_ADD_ADDRESS_T3.class);
        this.checkout.startActivityForResult(intent, this.checkout.addressRequestCode);
    }
}
