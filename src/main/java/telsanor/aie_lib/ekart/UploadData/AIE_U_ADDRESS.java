/*
 * Builds the address endpoint of the signed-in customer and hands the body to
 * AIE_U_CUSTOMER.upload, which picks POST or PUT and renews a stale token once.
 */
package telsanor.aie_lib.ekart.UploadData;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

import org.json.JSONException;
import org.json.JSONObject;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

/**
 * Uploads a delivery address of the signed-in customer: a new one is created (POST), a known one
 * updated (PUT). The callback gets (true, reply) on code 0, else (false, reply or null).
 */
public class AIE_U_ADDRESS {

    public AIE_U_ADDRESS(Context context, String addressJson, AIE_U_REST_API_PROC.DownloadCallback callback, boolean isNew, boolean retry) {
        try {
            JSONObject address = new JSONObject(addressJson);
            // The path is the customer path, the stored customer id (0 when none is stored), then
            // /address; an edit appends the body's address_id, so customer 1 and address 5 give
            // .../1/address/5.
            AIE_U_CUSTOMER.upload(new AIE_C_URL().getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0)
                    + "/address" + (isNew ? "" : "/" + address.optInt("address_id")), address, isNew, retry, callback);
        } catch (JSONException e) {
            // A body that is not valid JSON never reaches the network; the caller gets (false,
            // null) at once.
            callback.onComplete(false, null);
        }
    }
}
