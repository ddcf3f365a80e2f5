/*
 * Token refresh for the wishlist add request: a reply with "token" stores it and calls
 * addToWishlist again with the saved body, so the same JSON is resent. A failed call, a null body
 * or a missing token shows "Server not responding" and finishes the product screen; an unreadable
 * token shows a JSON error toast first.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class WishlistTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final ProductDescription description;
    /**
     * The JSON body to resend once the token is stored.
     */
    final String body;

    WishlistTokenCallback(ProductDescription description, String body) {
        this.description = description;
        this.body = body;
    }

    @Override
    public void onResult(Boolean flag, JSONObject jsonObject) {
        if (flag && jsonObject != null) {
            try {
                if (jsonObject.has("token")) {
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    description.addToWishlist(description, body);
                } else {
                    Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    description.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(description, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                description.finish();
            }
        } else {
            Toast.makeText(description, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            description.finish();
        }
    }
}
