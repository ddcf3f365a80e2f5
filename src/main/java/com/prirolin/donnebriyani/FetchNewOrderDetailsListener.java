/*
 * Ends a token renewal for the order confirmation screen. The new token is stored globally, then
 * the order details are requested again.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

/**
 * With a new access token, the order details are fetched again; without one, a toast and the screen closes.
 */
class FetchNewOrderDetailsListener implements AIE_U_REST_API_PROC.Callback {
    final AIE_ORDER_CONFIRMATION_NEW owner;
    final Context context;

    FetchNewOrderDetailsListener(AIE_ORDER_CONFIRMATION_NEW owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success) {
            // Stored before requestOrderDetails, so the repeated request carries the new token.
            AIE_APP_CONSTANTS.setToken(response.optString("token"));
            owner.requestOrderDetails();
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            // The screen closes on failure, so no further retry runs from here.
            owner.finish();
        }
    }
}
