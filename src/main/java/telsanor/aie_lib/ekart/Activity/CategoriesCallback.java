/*
 * Handles the splash screen's category download. It reads the reply's code and hands control back
 * to AIE_M_SPLASH_ACT, either to load the categories from this reply or to fetch configuration
 * again.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code 0 loads the categories and 401 calls fetchConfig. Other codes and a failed status are
 * ignored. A reply without "code", or invalid JSON, shows a toast and finishes.
 */
class CategoriesCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT activity;

    CategoriesCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if (status) {
            try {
                // getInt is used rather than optInt. A code that is present but not a number
                // throws JSONException and is handled by the catch.
                if (response.has("code")) {
                    if (response.getInt("code") == 0) {
                        activity.loadCategories(response);
                    } else if (response.getInt("code") == 401) {
                        // Any other code, such as 500, matches neither branch and leaves the
                        // splash as it is.
                        activity.fetchConfig();
                    }
                } else {
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                activity.finish();
                // finish only schedules the close, so the trace is still printed.
                e.printStackTrace();
            }
        }
    }
}
