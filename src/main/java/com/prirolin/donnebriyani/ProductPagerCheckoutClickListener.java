/*
 * Handles a checkout tap on the AIE_M_PRODUCT_T3 screen. It first reads the cart size from the
 * local Cart table, then the stored customer id. From those it swaps either the checkout fragment
 * or the registration fragment into the activity's root content view. Each transaction replaces
 * whatever fragment sits in android.R.id.content. It is committed without addToBackStack, so back
 * does not return to the earlier fragment.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

/**
 * Starts checkout from the cart. Without a stored customer id it opens registration instead of the
 * checkout screen.
 */
class ProductPagerCheckoutClickListener implements View.OnClickListener {
    final AIE_M_PRODUCT_T3 product;

    ProductPagerCheckoutClickListener(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // getCartCount sums product_qty over all rows. For example, 2 of one item and 1 of another
        // gives 3. It is 0 for an empty table.
        int cartCount = new AIE_D_CART_QRY().getCartCount(product);
        // An empty cart only shows a toast, and no screen is opened.
        if (cartCount == 0) {
            Toast.makeText(product, "No item in Cart", Toast.LENGTH_SHORT).show();
        } else {
            // A customer id of 0 means not signed in, since 0 is also the default when the
            // preference is missing.
            int customerId = Prefs.getInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, 0);
            if (customerId != 0) {
                FragmentTransaction fragmentTransaction;
                // The checkout fragment is used only when a customer id is stored.
                AIE_M_PRIROLIN_CHECKOUT checkout = new AIE_M_PRIROLIN_CHECKOUT();
                fragmentTransaction = product.getSupportFragmentManager().beginTransaction();
                // android.R.id.content is the activity's root content container, so the fragment
                // covers the whole screen.
                fragmentTransaction.replace(android.R.id.content, checkout);
                fragmentTransaction.commit();
            } else {
                // The "checkout" flag tells the registration screen that it was opened from the
                // cart.
                Bundle args = new Bundle();
                args.putBoolean("checkout", true);
                FragmentTransaction fragmentTransaction;
                // Registration replaces the screen in the same way, and it carries the flag set
                // above.
                AIE_M_REGISTRATION_T3 register = new AIE_M_REGISTRATION_T3();
                register.setArguments(args);
                fragmentTransaction = product.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(android.R.id.content, register);
                fragmentTransaction.commit();
            }
        }
    }
}
