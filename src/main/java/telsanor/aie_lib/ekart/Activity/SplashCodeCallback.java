/*
 * Reply handler for a splash-screen request: when status is true and the JSON code is 0, the reply
 * is passed to loadProducts. A reply without a code, or unreadable JSON, shows a toast and
 * finishes the splash activity. A false status or any other code leaves the screen as it is.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SplashCodeCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT activity;

    SplashCodeCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean status, JSONObject response) {
        if (status) {
            try {
                if (response.has("code")) {
                    if (response.getInt("code") == 0) {
                        activity.loadProducts(response);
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
