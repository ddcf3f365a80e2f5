/*
 * Handles the wishlist request's reply. The progress bar is hidden first whatever the outcome,
 * then the reply's code field decides between showing, retrying and a toast.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

/**
 * The customer's wishlist into the list; a stale token is renewed first.
 */
class WishListResponseListener implements AIE_U_REST_API.OnRestCallback {
    final AIE_WISH_LIST owner;

    WishListResponseListener(AIE_WISH_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        owner.progressBar.setVisibility(View.GONE);
        // optInt turns a missing code into 0, so a successful reply without one is parsed as a
        // wishlist.
        if (success && response.optInt("code") == 0) {
            owner.parseWishList(response);
        } else if (success && response.optInt("code") == 401) {
            // A 401 calls loadData on the owner instead of parsing.
            owner.loadData();
        } else {
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
