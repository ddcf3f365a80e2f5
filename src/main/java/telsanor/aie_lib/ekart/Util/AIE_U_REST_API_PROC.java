/*
 * Two network steps built on AIE_U_REST_API. One fetches a fresh access token, which
 * AIE_U_CUSTOMER.upload uses after a 401. The other downloads the store settings: it appends the
 * current token, maps each element of data with Gson onto AIE_M_Settings, and replaces the whole
 * Settings table before reporting success.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_SETTINGS_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Settings;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

/**
 * Fetches a new API access token, and downloads the store's delivery and payment methods into
 * the Settings table.
 */
public class AIE_U_REST_API_PROC {

    /** The reply of a token fetch or a download; a failure comes as (false, reply or {}). */
    public interface Callback {
        void onResult(Boolean status, JSONObject reply);
    }

    /** The result of a download or an upload: its data, or on failure the reply or null. */
    public interface DownloadCallback {
        void onComplete(Boolean status, Object data);
    }

    public void fetchToken(Callback callback) {
        // The fetch counts as successful only if the reply has a token key; the caller stores it.
        // IMMEDIATE priority lets Volley take it ahead of the HIGH requests waiting on it.
        new AIE_U_REST_API().getString(AIE_C_URL.getBaseUrl() + new AIE_C_URL().getTokenPath(),
                (success, reply) -> callback.onResult(success && reply.has("token"), reply), Request.Priority.IMMEDIATE);
    }

    public void download(Context context, String url, Callback callback) {
        new AIE_U_REST_API().getString(url + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken(), (success, reply) -> {
            try {
                // getInt throws when code is missing, which lands in the catch and is reported as
                // a failure.
                if (success && reply.getInt("code") == 0) {
                    JSONArray data = reply.getJSONArray("data");
                    ArrayList<AIE_M_Settings> settings = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        // Each element is turned back into a string so that Gson can map its
                        // fields onto AIE_M_Settings.
                        settings.add(new Gson().fromJson(data.get(i).toString(), AIE_M_Settings.class));
                    }
                    AIE_D_SETTINGS_QRY settingsQry = new AIE_D_SETTINGS_QRY();
                    // All rows are parsed before deleteAll, so a parse error leaves the old
                    // settings in place.
                    settingsQry.deleteAll(context);
                    settingsQry.insertAll(settings, context);
                    callback.onResult(true, reply);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A failed request passes an empty JSONObject instead of its reply; a delivered reply
            // with a non-zero or missing code is passed as it is.
            callback.onResult(false, success ? reply : new JSONObject());
        }, Request.Priority.HIGH);
    }
}
