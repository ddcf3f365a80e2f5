/*
 * Handles a token response for AIE_ORDER_CONFIRMATION_NEW. A present token is saved through
 * AIE_APP_CONSTANTS.setToken, and then requestOrderProducts runs. A failed result, a null
 * response, a missing token key or a JSON error while reading the token shows a retry toast and
 * finishes the activity.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class OrderConfirmationNewTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;
    /**
     * Context used for toasts, kept apart from the activity field.
     */
    final Context context;

    OrderConfirmationNewTokenCallback(AIE_ORDER_CONFIRMATION_NEW confirmationNew, Context context){

        this.confirmationNew = confirmationNew;
        this.context = context;
    }

    @Override
    public void onResult(Boolean result, JSONObject response) {
        // result must be non-null because it is unboxed. Checking response for null first keeps
        // has() below from throwing.
        if (result && response != null){
            try {
                if (response.has("token")) {
                    // The token is stored before requestOrderProducts. Swapping these lines would
                    // send the request first.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                   confirmationNew.requestOrderProducts();
                } else {
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmationNew.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                confirmationNew.finish();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmationNew.finish();
        }
    }
}
