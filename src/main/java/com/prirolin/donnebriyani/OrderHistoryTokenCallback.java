/*
 * Token refresh for the order history screen: a reply with "token" stores it and restarts at
 * requestOrderHistory, the first of the two requests. A failed call, a null body or a missing
 * token finishes the activity silently; only an unreadable token shows a toast.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryTokenCallback implements AIE_U_REST_API_PROC.Callback {

    final OrderHistoryActivity history;
    OrderHistoryTokenCallback(OrderHistoryActivity activity) {
        this.history = activity;
    }

    @Override
    public void onResult(Boolean flag, JSONObject jsonObject) {
        if (flag && jsonObject != null) {
            try {
                if (jsonObject.has("token")) {
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    history.requestOrderHistory();
                } else {
                    // A successful reply with no token closes the screen with no message.
                    history.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(history, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                history.finish();
            }
        } else {
            history.finish();
        }
    }
}
