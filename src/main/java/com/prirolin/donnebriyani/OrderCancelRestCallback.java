/*
 * Routes a response for the confirmation screen by its code. Code 0 hands the response to
 * showDeliveryDetails, 100 shows a no-orders toast, and 401 calls fetchOrderDetails again. A
 * failed call or a JSON error shows a retry toast and finishes the screen. A successful response
 * with no code key is ignored.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCancelRestCallback implements AIE_U_REST_API.OnRestCallback {

    /**
     * The screen serves both as the Context for toasts and as the owner of the follow-up calls.
     */
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderCancelRestCallback(AIE_ORDER_CONFIRMATION confirmation){

        this.confirmation = confirmation;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if(status){
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        // Any code other than 0, 100 or 401 falls through with no toast, and the
                        // screen stays open.
                        if (response.getInt("code") == 0) {
                            confirmation.showDeliveryDetails(response);
                        } else if (response.getInt("code") == 100) {
                            Toast.makeText(confirmation, "No Orders Found", Toast.LENGTH_LONG).show();
                        } else if (response.getInt("code") == 401) {
                            // The screen passes itself as the argument, so the retry starts again
                            // from fetchOrderDetails.
                            confirmation.fetchOrderDetails(confirmation);
                        }
                    }else{
                            Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
                            confirmation.finish();

                        }
                } catch (JSONException e) {
                    Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmation.finish();
                    e.printStackTrace();
                }
            }
        }else{
            Toast.makeText(confirmation, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmation.finish();
        }
    }
}
