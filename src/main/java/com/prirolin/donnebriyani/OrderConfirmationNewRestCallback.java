/*
 * Routes the order products response for AIE_ORDER_CONFIRMATION_NEW by its code. Code 0 passes the
 * response to showProducts, 100 shows a no-orders toast, and 401 calls fetchOrderProducts again. A
 * failed call or a JSON error shows a retry toast and finishes the activity. A successful response
 * that lacks a code key changes nothing.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderConfirmationNewRestCallback implements AIE_U_REST_API.OnRestCallback {

    /**
     * The activity is also the Context used for every toast here.
     */
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewRestCallback(AIE_ORDER_CONFIRMATION_NEW confirmationNew){

        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if(status){
            if (response.has("code")) {
                try {
                    if (response.has("code")) {

                        // The code is read again for each comparison. Any value other than 0, 100
                        // or 401 does nothing.
                        if (response.getInt("code") == 0) {
                            confirmationNew.showProducts(response);
                            } else if (response.getInt("code") == 100) {
                            Toast.makeText(confirmationNew, "No Orders Found", Toast.LENGTH_LONG).show();
                        } else if (response.getInt("code") == 401) {
                            // The activity passes itself in, and the retry starts again from
                            // fetchOrderProducts.
                            confirmationNew.fetchOrderProducts(confirmationNew);
                        }
                    }else{
                            Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
                            confirmationNew.finish();

                        }
                } catch (JSONException e) {
                    Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    confirmationNew.finish();
                    e.printStackTrace();
                }
            }
        }else{
            Toast.makeText(confirmationNew, "Technical error, please retry", Toast.LENGTH_LONG).show();
            confirmationNew.finish();
        }
    }
}
