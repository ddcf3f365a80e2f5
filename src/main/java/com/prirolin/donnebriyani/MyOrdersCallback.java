/*
 * Routes the orders reply of MY_ORDERS_NEW on its "code" field: 0 parses the orders, 100 reports
 * none and 401 calls loadOrders. A failed call or an unreadable code closes the screen with a
 * retry message. MyOrdersTokenCallback, after storing a new token, calls requestOrders to repeat
 * the request.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class MyOrdersCallback implements AIE_U_REST_API.OnRestCallback {
    final MY_ORDERS_NEW orders;

    MyOrdersCallback(MY_ORDERS_NEW orders){
        this.orders = orders;
    }

    @Override
    public void onResult(boolean result, JSONObject res) {
        if (result) {
            // Hidden on any successful call. A reply without "code", or with a code other than 0,
            // 100 or 401, then leaves the screen open with no message.
            orders.progressBar.setVisibility(View.GONE);
            if (res.has("code")) {
                try {
                    if (res.has("code")) {
                        if (res.getInt("code") == 0) {
                            orders.parseOrders(res);
                            orders.progressBar.setVisibility(View.GONE);
                        } else if (res.getInt("code") == 100) {
                            orders.progressBar.setVisibility(View.GONE);
                            Toast.makeText(orders, "No Orders Found", Toast.LENGTH_LONG).show();
                        } else if (res.getInt("code") == 401) {
                            // Session expired: fetch a new token before retrying
                            orders.progressBar.setVisibility(View.GONE);
                            orders.loadOrders(orders);
                        }
                    } else {
                        orders.progressBar.setVisibility(View.GONE);
                        Toast.makeText(orders, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        orders.finish();
                    }
                } catch (JSONException e) {
                    orders.progressBar.setVisibility(View.GONE);
                    Toast.makeText(orders, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    orders.finish();
                    e.printStackTrace();
                }
            }
        } else {
            // A failed call closes the screen without hiding the progress bar.
            Toast.makeText(orders, "Technical error, please retry", Toast.LENGTH_LONG).show();
            orders.finish();
        }
    }
}
