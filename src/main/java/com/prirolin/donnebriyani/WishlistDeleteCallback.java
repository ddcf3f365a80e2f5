/*
 * Interprets the wishlist delete response for ProductDescription. Code 200 shows a success toast,
 * resets the wishlist icon and clears the flag on the first product. Code 100 reports that there
 * is nothing to delete, and code 401 goes to removeFromWishlistWithNewToken. A failed call shows a
 * retry toast; a missing "code" or unreadable JSON shows nothing.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class WishlistDeleteCallback implements AIE_U_REST_API.OnRestCallback{
    final ProductDescription productDescription;
    final Context context;
    /**
     * productId and wishlistId are carried from the original delete so the 401 path resends the
     * same pair.
     */
    final String productId;
    final String wishlistId;

    WishlistDeleteCallback(ProductDescription productDescription, Context context, String productId, String wishlistId) {
        this.productDescription = productDescription;
        this.context = context;
        this.productId = productId;
        this.wishlistId = wishlistId;
    }

    @Override
    public void onResult(boolean result, JSONObject response) {
        if (result) {
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        // Each branch calls getInt again; the first number that matches decides
                        // the action.
                        if (response.getInt("code") == 200) {
                            Toast.makeText(context, "Product deleted from your wishlist successfully", Toast.LENGTH_SHORT).show();
                            productDescription.wishlistIcon.setBackgroundResource(R.drawable.wish);
                            // Only products.get(0) is updated, so products must be non-empty here;
                            // setWishlist(0) marks it as no longer wishlisted.
                            productDescription.products.get(0).setWishlist(0);
                        } else if (response.getInt("code") == 100) {
                            Toast.makeText(context, "No Products to delete", Toast.LENGTH_LONG).show();
                        }else if (response.getInt("code") == 401) {
                            // On 401 the same product and wishlist ids go to
                            // removeFromWishlistWithNewToken; other unlisted codes show nothing.
                            productDescription.removeFromWishlistWithNewToken(productDescription,productId,wishlistId);
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException is only printed, with no toast, so the icon and product flag
                    // stay as they were.
                    e.printStackTrace();
                }
            }
        } else {
            // Reached only when result is false; the response is not read.
            Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
