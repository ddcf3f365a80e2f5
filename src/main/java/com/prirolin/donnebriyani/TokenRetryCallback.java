/*
 * Handles a fresh-token response for a wishlist removal. When the response has a "token", it
 * stores the token and calls removeFromWishlist again with the same product and wishlist ids. A
 * failed call, a null response, a missing token or unreadable JSON shows a toast and finishes the
 * ProductDescription screen.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class TokenRetryCallback implements AIE_U_REST_API_PROC.Callback{

    final ProductDescription productDescription;
    final Context context;
    /**
     * productId and wishlistId come from the original removal, so the retry targets the same
     * wishlist entry.
     */
    final String productId;
    final String wishlistId;

    TokenRetryCallback(ProductDescription productDescription, Context context, String productId, String wishlistId) {
        this.productDescription = productDescription;
        this.context = context;
        this.productId = productId;
        this.wishlistId = wishlistId;
    }
    @Override
    public void onResult(Boolean success, JSONObject response) {
        // success is tested before response, so a null response with success true still lands in
        // this branch.
        if (!success || response == null) {
            Toast.makeText(context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            productDescription.finish();
        } else {
            try {
                if (response.has("token")) {
                    // The token is set before removeFromWishlist runs, so the repeated call already has
                    // it.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                    productDescription.removeFromWishlist(context,productId, wishlistId);
                } else {
                    Toast.makeText(context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    productDescription.finish();
                }
            } catch (JSONException e) {
                // getString throws JSONException when "token" cannot be read as a string; that
                // case gets its own message before the screen closes.
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                productDescription.finish();
            }
        }
    }
}
