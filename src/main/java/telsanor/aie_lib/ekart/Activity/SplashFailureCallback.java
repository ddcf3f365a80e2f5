/*
 * Handles only failed splash requests; a true status is ignored. A failure whose JSON carries code
 * 401 calls fetchConfig, and other codes do nothing. A failure without a code, or with unreadable
 * JSON, shows a toast and finishes the activity.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class SplashFailureCallback implements AIE_U_REST_API_PROC.Callback {
    private final AIE_M_SPLASH_ACT activity;

    SplashFailureCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonobject) {
        if (!status) {
            try {
                // jsonobject is used without a null check, so a failure must still supply a JSON
                // object.
                if (jsonobject.has("code")) {
                    if (jsonobject.getInt("code") == 401) {
                        activity.fetchConfig();
                    }
                } else {
                    Toast.makeText(activity.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
    }
}
