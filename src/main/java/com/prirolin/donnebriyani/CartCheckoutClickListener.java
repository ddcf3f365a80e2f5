/*
 * Handles the checkout click from the cart. With no cart items it shows a toast, with a stored
 * customer id it swaps in the checkout fragment, and otherwise it swaps in registration flagged
 * for checkout.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class CartCheckoutClickListener implements View.OnClickListener {
    private final AIE_M_MAIN_T3 mainScreen;

    CartCheckoutClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        // A count of 0 stops here with the toast and opens no screen.
        if (new AIE_D_CART_QRY().getCartCount(this.mainScreen.getActivity()) == 0) {
            Toast.makeText(this.mainScreen.getActivity(), "No item in Cart", Toast.LENGTH_SHORT).show();
        } else if (Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) != 0) {
            // This branch needs a stored customer id other than the default 0; with id 0 and 2
            // items the registration branch runs.
            AIE_M_PRIROLIN_CHECKOUT checkout = new AIE_M_PRIROLIN_CHECKOUT();
            FragmentTransaction transaction = this.mainScreen.getFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, checkout);
            transaction.commit();
        } else {
            Bundle bundle = new Bundle();
            // The flag is handed to the registration fragment as an argument.
            bundle.putBoolean("checkout", true);
            AIE_M_REGISTRATION_T3 register = new AIE_M_REGISTRATION_T3();
            register.setArguments(bundle);
            FragmentTransaction transaction = this.mainScreen.getFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, register);
            transaction.commit();
        }
    }
}
