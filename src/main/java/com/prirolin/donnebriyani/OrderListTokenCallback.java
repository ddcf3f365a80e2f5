/*
 * Handles a token response for the order history request. A present token is stored through
 * AIE_APP_CONSTANTS.setToken, and then requestOrderHistory is called. A failed result, a null
 * response, a missing token key or a JSON error shows a retry toast and finishes the confirmation
 * screen.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class OrderListTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final AIE_ORDER_CONFIRMATION confirmation;
    /**
     * Context used only for toasts.
     */
    final Context context;

    OrderListTokenCallback(AIE_ORDER_CONFIRMATION confirmation, Context context){

        this.confirmation = confirmation;
        this.context = context;
    }

    @Override
    public void onResult(Boolean result, JSONObject response) {
        // result is unboxed, so it must be non-null. Checking response for null first keeps has()
        // from running on null.
        if (result && response != null){
            try {
                if (response.has("token")) {
                    // The token is stored before requestOrderHistory. Swapping these lines would
                    // send the request first.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                   confirmation.requestOrderHistory();
                } else {
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmation.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                confirmation.finish();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmation.finish();
        }
    }
}
