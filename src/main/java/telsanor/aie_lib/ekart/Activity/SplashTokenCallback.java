/*
 * Handles the token reply on the splash screen: a successful reply with a token stores it through
 * setToken and continues with downloadStoreInfo. A false status, a null reply or a reply without a
 * token shows a server-not-responding toast and finishes the activity. JSON that cannot be read
 * shows a separate invalid-response toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class SplashTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_SPLASH_ACT activity;

    SplashTokenCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonobject) {
        if (status && jsonobject != null) {
            try {
                if (jsonobject.has("token")) {
                    // The token is saved before downloadStoreInfo is called, so it is already set
                    // for that call.
                    AIE_APP_CONSTANTS.setToken(jsonobject.getString("token"));
                    activity.downloadStoreInfo();
                } else {
                    Toast.makeText(activity.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(activity.context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                activity.finish();
            }
        } else {
            Toast.makeText(activity.context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
