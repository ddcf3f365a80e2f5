/*
 * Handles the wishlist icon. With no stored customer id (0) it only shows a registration toast.
 * Otherwise it fills the description.wishList model, serialises it with Gson and passes the JSON
 * to removeFromWishlist or addToWishlist, chosen by the wishlist flag of products.get(0).
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class WishlistClickListener implements View.OnClickListener {
    final ProductDescription description;
    WishlistClickListener(ProductDescription description){
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        if (Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) == 0) {
            Toast.makeText(description, "Please register to add product to your favourites", Toast.LENGTH_LONG).show();
        } else {
            // Toggle: remove when already in the wishlist, add otherwise
            if (description.products.get(0).getWishlist() != 0) {
                // Appending "" turns the int customer id into a String.
                description.wishList.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "");
                // The remove path takes the product id from the loaded product and also passes it
                // as a string; the add path below uses the static ProductDescription.productId.
                description.wishList.setProduct_id(Integer.valueOf(description.products.get(0).getProduct_id()));
                Gson gson = new Gson();
                String data = gson.toJson(description.wishList);
                description.removeFromWishlist(description, data, String.valueOf(description.products.get(0).getProduct_id()));
            } else {
                description.wishList.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "");
                description.wishList.setProduct_id(ProductDescription.productId);
                // Only the add request sets quantity "1" and the store id.
                description.wishList.setQuantity("1");
                description.wishList.setStore_id(Integer.valueOf(AIE_APP_CONSTANTS.STORE_ID));
                Gson gson = new Gson();
                String data = gson.toJson(description.wishList);
                description.addToWishlist(description, data);
            }
        }
    }
}
