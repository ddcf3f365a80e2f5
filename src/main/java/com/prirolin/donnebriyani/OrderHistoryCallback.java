/*
 * Handles the first of two order history requests. Code 0 parses the history and then starts
 * requestOrderProducts; 401 calls fetchApiConfig; any other code shows "No Orders Found" with the
 * empty view. Each path that ends loading pairs setShowProgress(true) with hiding progressBar.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryCallback implements AIE_U_REST_API.OnRestCallback {
    final OrderHistoryActivity activity;
    OrderHistoryCallback(OrderHistoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(boolean flag, JSONObject jsonObject) {
        if (flag) {
            if (jsonObject.has("code")) {
                try {
                    if (jsonObject.has("code")) {
                        if (jsonObject.getInt("code") == 0) {
                            activity.parseOrderHistory(jsonObject);
                            // The second request starts only after the history has parsed without
                            // an exception.
                            activity.requestOrderProducts();
                            activity.setShowProgress(true);
                            activity.progressBar.setVisibility(View.GONE);
                        } else if (jsonObject.getInt("code") == 401) {
                            // On 401 the progress state is left unchanged while fetchApiConfig
                            // runs.
                            activity.fetchApiConfig();
                        } else {
                            // Any other code, for example 100, is treated as an empty history
                            // rather than an error, and the screen stays open.
                            activity.setShowProgress(true);
                            activity.progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "No Orders Found", Toast.LENGTH_LONG).show();
                            activity.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.setShowProgress(true);
                        activity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                } catch (JSONException e) {
                    // An unreadable "code" resets the progress state and closes the screen.
                    activity.setShowProgress(true);
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    activity.finish();
                    e.printStackTrace();
                }
            }
        } else {
            // A failed call closes the screen without resetting the progress state.
            Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
