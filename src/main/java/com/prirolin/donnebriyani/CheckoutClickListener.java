/*
 * Routes a checkout tap. An empty cart gets a toast. Otherwise, a stored non-zero user id opens
 * the checkout screen, and no id opens registration with the boolean extra "checkout" set to true.
 * Both screens are launched through owner.startIntent.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class CheckoutClickListener implements View.OnClickListener {
    final AIE_F_PRODUCT_T3 owner;

    CheckoutClickListener(AIE_F_PRODUCT_T3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The cart count is queried fresh on every tap rather than cached.
        if(new AIE_D_CART_QRY().getCartCount(owner.getActivity()) == 0)
            Toast.makeText(owner.getActivity(), "No item in Cart", Toast.LENGTH_SHORT).show();
        else {
            // A missing USER_ID preference reads as the default 0, which takes the registration
            // branch.
            if(Prefs.getInt(AIE_APP_CONSTANTS.USER_ID,0) != 0) {
                Intent intent = new Intent(owner.getActivity(), AIE_M_PRIROLIN_CHECKOUT.class);
                owner.startIntent(intent);
            } else {
                Intent intent = new Intent(owner.getActivity(), AIE_M_REGISTRATION_T3.class);
                intent.putExtra("checkout", true);
                owner.startIntent(intent);
            }
        }
    }
}
