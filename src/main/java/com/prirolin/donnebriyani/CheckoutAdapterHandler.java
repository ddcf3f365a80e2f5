/*
 * On a message, binds a new cart product adapter to the checkout's cart list. The adapter is built
 * from the cart items and row layout, with the checkout fragment itself as the last argument.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_CARTPRODUCT_ADAPTER;

import android.os.Handler;
import android.os.Message;

class CheckoutAdapterHandler extends Handler {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    CheckoutAdapterHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.checkout.cartList.setAdapter(new AIE_M_CARTPRODUCT_ADAPTER(this.checkout.getActivity(), this.checkout.cartItems, this.checkout.cartLayout, this.checkout));
    }
}
