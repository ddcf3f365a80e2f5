/*
 * Runs the same flow as CartCheckoutListener, bound to MainPageProductList. An empty cart shows a
 * toast; otherwise the content view is replaced by the checkout fragment for a stored customer id,
 * or by the registration fragment with "checkout" set to true.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

class MainPageCheckoutListener implements View.OnClickListener {
    final MainPageProductList page;
    MainPageCheckoutListener(MainPageProductList page){
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        AIE_D_CART_QRY cartAdapter = new AIE_D_CART_QRY();
        int productCount = cartAdapter.getCartCount(page);
        if (productCount == 0) {
            // A zero count ends the click here, with no fragment change.
            Toast.makeText(page, "No item in Cart", Toast.LENGTH_SHORT).show();
        } else {
            // Registered users go to checkout, others to registration first
            if (Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) != 0) {
                AIE_M_PRIROLIN_CHECKOUT checkout = new AIE_M_PRIROLIN_CHECKOUT();
                FragmentTransaction transaction = page.getSupportFragmentManager().beginTransaction();
                // Replacing android.R.id.content covers the whole activity layout, and with no
                // back stack entry Back does not undo it.
                transaction.replace(android.R.id.content, checkout);
                transaction.commit();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("checkout", true);
                AIE_M_REGISTRATION_T3 login = new AIE_M_REGISTRATION_T3();
                login.setArguments(bundle);
                FragmentTransaction transaction = page.getSupportFragmentManager().beginTransaction();
                // commit is asynchronous, so the fragment appears after onClick returns.
                transaction.replace(android.R.id.content, login);
                transaction.commit();
            }
        }
    }
}
