/*
 * Handles a splash reply whose data goes to loadStoreTimings. Code 0 loads the timings and then
 * moves on, and code 401 calls fetchConfig. Any other code still moves to the next activity
 * without loading timings. A missing code or bad JSON ends the splash with a toast, and a false
 * status does nothing.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SplashDataCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT activity;

    SplashDataCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if (status) {
            try {
                if (response.has("code")) {
                    if (response.getInt("code") == 0) {
                        // loadStoreTimings runs before openNextActivity, which is reached on code
                        // 0 and on every code other than 401.
                        activity.loadStoreTimings(response);
                        activity.openNextActivity();
                    } else if (response.getInt("code") == 401) {
                        activity.fetchConfig();
                    } else {
                        activity.openNextActivity();
                    }
                } else {
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                activity.finish();
                e.printStackTrace();
            }
        }
    }
}
