/*
 * Sends a customer record to the store API and reports the outcome through a DownloadCallback. The
 * constructor parses the JSON and builds the path. upload, which AIE_U_ADDRESS shares, adds the
 * base URL and access token and picks POST or PUT. On a 401 reply it renews the token once through
 * AIE_U_REST_API_PROC.fetchToken and sends again.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

/**
 * Uploads a customer: a new one is created (POST), a known one updated (PUT). The callback gets
 * (true, reply) on code 0, else (false, reply or null); code 100 means the mobile number is
 * already registered.
 */
public class AIE_U_CUSTOMER {

    public AIE_U_CUSTOMER(Context context, String customerJson, AIE_U_REST_API_PROC.DownloadCallback callback, boolean isNew, boolean retry) {
        try {
            JSONObject customer = new JSONObject(customerJson);
            // An edit appends the body's customer_id to the path; optInt gives 0 when the key is
            // missing.
            upload(new AIE_C_URL().getCustomerPath() + (isNew ? "" : "/" + customer.optInt("customer_id")), customer, isNew, retry, callback);
        } catch (JSONException e) {
            callback.onComplete(false, null);
        }
    }

    /** POSTs (new) or PUTs the body to the path; with retry, a stale token is renewed and the upload sent once more. */
    static void upload(String path, JSONObject body, boolean isNew, boolean retry, AIE_U_REST_API_PROC.DownloadCallback callback) {
        // The token is read when the URL is built, so the resend after a renewal comes back
        // through this method to pick up the new token.
        String url = AIE_C_URL.getBaseUrl() + path + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        AIE_U_REST_API.OnRestCallback reply = (success, response) -> {
            // A 401 inside a delivered reply marks a stale token. The resend passes retry as
            // false, so a second 401 goes to the callback instead of renewing again.
            if (retry && success && response.optInt("code") == 401) {
                new AIE_U_REST_API_PROC().fetchToken((status, token) -> {
                    if (status) {
                        AIE_APP_CONSTANTS.setToken(token.optString("token"));
                        upload(path, body, isNew, false, callback);
                    } else {
                        callback.onComplete(false, null);
                    }
                });
            } else {
                // Success needs a delivered reply and code 0; when the request failed, success is
                // false and optInt is not reached.
                callback.onComplete(success && response.optInt("code") == 0, response);
            }
        };
        if (isNew) {
            new AIE_U_REST_API().postJson(url, body, reply, Request.Priority.HIGH);
        } else {
            new AIE_U_REST_API().putJson(url, body, reply, Request.Priority.HIGH);
        }
    }
}
