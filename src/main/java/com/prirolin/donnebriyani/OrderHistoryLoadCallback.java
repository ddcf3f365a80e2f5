/*
 * Handles the order products reply, the second order history request. Code 0 parses the products
 * and then binds the list adapter; 401 calls fetchApiConfig; any other code shows "No Orders
 * Found" with the empty view. A failed call or an unreadable code closes the screen with a retry
 * message.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class OrderHistoryLoadCallback implements AIE_U_REST_API.OnRestCallback {
    final OrderHistoryActivity activity;
    OrderHistoryLoadCallback(OrderHistoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(boolean flag, JSONObject response) {
        if (flag) {
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        if (response.getInt("code") == 0) {
                            activity.parseOrderProducts(response);
                            // bindAdapter runs only after parseOrderProducts has returned.
                            activity.bindAdapter();
                            activity.setShowProgress(true);
                            activity.progressBar.setVisibility(View.GONE);
                        } else if (response.getInt("code") == 401) {
                            // As in OrderHistoryCallback, 401 leaves the progress bar showing
                            // while fetchApiConfig runs.
                            activity.fetchApiConfig();
                        } else {
                            // Codes other than 0 and 401 mean there are no products to show, and
                            // the screen stays open with the empty view.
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
                    // Reached when "code" cannot be read as an int.
                    activity.setShowProgress(true);
                    activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    activity.finish();
                    e.printStackTrace();
                }
            }
        } else {
            // A failed call skips setShowProgress and leaves the progress bar as it is.
            Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
