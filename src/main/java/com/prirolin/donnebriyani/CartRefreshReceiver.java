/*
 * Refreshes checkout when its broadcast arrives. Addresses are reloaded first; an empty cart then
 * sends the user back to the first tab, and otherwise the cart list and totals are rebuilt.
 */
package com.prirolin.donnebriyani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class CartRefreshReceiver extends BroadcastReceiver {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    CartRefreshReceiver(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.checkout.loadAddress();
        if (new AIE_D_CART_QRY().getCartCount(this.checkout.getActivity().getApplicationContext()) == 0) {
            // The host activity must be the main tab activity for the cast that follows; selecting
            // tab 0 and returning skips the cart refresh.
            Toast.makeText(this.checkout.getActivity().getApplicationContext(), "No item in Cart", Toast.LENGTH_SHORT).show();
            ((AIE_M_MAIN_TAB) this.checkout.getActivity()).selectTab(0);
            return;
        }
        // Order matters here: the cart is refreshed before the adapter is notified, and totals are
        // calculated last.
        this.checkout.refreshCart();
        this.checkout.cartList.getAdapter().notifyDataSetChanged();
        this.checkout.calculateTotals();
    }
}
