/*
 * Handles the token refresh for the orders screen. A reply carrying "token" has it stored through
 * AIE_APP_CONSTANTS.setToken, and the orders request is then repeated with requestOrders. A failed
 * call, a null body, a missing token or an unreadable value each shows a retry toast on the given
 * context and finishes MY_ORDERS_NEW.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class MyOrdersTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final MY_ORDERS_NEW orders;
    final Context context;

    MyOrdersTokenCallback(MY_ORDERS_NEW orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public void onResult(Boolean flag, JSONObject jsonObject) {
        if (flag && jsonObject != null) {
            try {
                if (jsonObject.has("token")) {
                    // Store the refreshed token and retry the request
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    orders.requestOrders();

                } else {
                    // A successful reply without "token" is handled like a failed call.
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    orders.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                orders.finish();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            orders.finish();
        }
    }
}
