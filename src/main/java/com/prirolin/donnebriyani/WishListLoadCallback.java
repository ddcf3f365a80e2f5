/*
 * Callback for a token request made by the wishlist screen. On success it saves the token field as
 * the shared access token before asking the owner to fetch the list again. On failure it shows a
 * toast and finishes AIE_WISH_LIST.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

/**
 * With a new access token, the wishlist is fetched again; without one, a toast and the screen closes.
 */
class WishListLoadCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_WISH_LIST owner;

    WishListLoadCallback(AIE_WISH_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success) {
            AIE_APP_CONSTANTS.setToken(response.optString("token"));
            // The new token is already stored when the fetch starts.
            owner.fetchWishList(owner);
        } else {
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
            owner.finish();
        }
    }
}
