/*
 * When a message arrives, shows only the selected checkout address. It wraps that address in a
 * one-item list and binds the list to the checkout's product list view.
 */
package com.prirolin.donnebriyani;

import Adapter.CHECKOUT_ADDRES_ADAPTER;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

class AddressAdapterHandler extends Handler {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    AddressAdapterHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ArrayList individualAddress = new ArrayList<>();
        // selectedAddressIndex must be a valid index into addresses, or get throws; with index 2,
        // only the third address is shown.
        individualAddress.add(this.checkout.addresses.get(this.checkout.selectedAddressIndex));
        CHECKOUT_ADDRES_ADAPTER addressAdapter = new CHECKOUT_ADDRES_ADAPTER(this.checkout.getActivity(), individualAddress, false);
        this.checkout.productListView.setAdapter(addressAdapter);
    }

}
