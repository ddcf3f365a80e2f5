/*
 * Handler that, on any message, reads the current cart count and shows it both in the fragment's
 * emptyText view and in the host activity's badge via setCartCount.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class CartCountHandler extends Handler {
    final AIE_F_PRODUCT_T3 owner;

    CartCountHandler(AIE_F_PRODUCT_T3 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message content is ignored; each message triggers one fresh count query.
        int count = new AIE_D_CART_QRY().getCartCount(owner.getActivity());
        owner.emptyText.setText(String.valueOf(count));
        // The cast fails if the fragment's activity is not AIE_M_PRODUCT_T3. The exception is only
        // printed, so the text view still holds the new count.
        try {
            ((AIE_M_PRODUCT_T3) owner.getActivity()).setCartCount(count);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
