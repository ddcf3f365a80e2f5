/*
 * Downloads the saved addresses of the customer whose id is stored in Prefs and hands them to a
 * DownloadCallback. The constructor starts fetchAddresses at once. Its reply handler wants a
 * "data" array and a "code" field, and then parseAddresses maps each array element to an
 * AIE_M_ADDRESS with Gson. A code of 401 passes control to login, which stores a new token through
 * AIE_APP_CONSTANTS and calls fetchAddresses again. Results reach the caller only through
 * callback.onComplete: true with the list, or false with null.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_ADDRESS {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * parseAddresses appends here, and fetchAddresses assigns the returned reference back, which
     * is this same list, so parsing twice on one instance keeps the first batch in front of the
     * second.
     */
    ArrayList<AIE_M_ADDRESS> addresses = new ArrayList<>();

    /**
     * Context and callback are assigned before the request starts, since fetchAddresses and its
     * reply handler read both fields.
     */
    public AIE_D_GET_ADDRESS(Context context, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
        fetchAddresses();
    }

    /**
     * A token reply counts only when success is true, the object is non-null and it has a "token"
     * key; anything else shows a toast and reports false with null.
     */
    private void login(Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new AIE_U_REST_API_PROC.Callback() {
            @Override
            public void onResult(Boolean success, JSONObject response) {
                if (success && response != null) {
                    try {
                        if (response.has("token")) {
                            AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                            Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                            // The retried request reads the token just stored; if it gets code 401
                            // again, another login and fetch round follows.
                            fetchAddresses();
                        } else {
                            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                            callback.onComplete(false,null);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                        callback.onComplete(false,null);
                    }
                } else {
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    callback.onComplete(false,null);
                }
            }
        });
    }

    /**
     * Gson errors are unchecked exceptions, so they pass this catch and are caught by the catch
     * (Exception) in fetchAddresses instead.
     */
    public ArrayList<AIE_M_ADDRESS> parseAddresses(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_ADDRESS addr = gson.fromJson(jsonArray.get(i).toString(), AIE_M_ADDRESS.class);
                addresses.add(addr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return addresses;
    }

    public void fetchAddresses(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // With no stored id the default 0 is used; for example, id 42 gives base URL + customer
        // path + "/42/address".
        String  url  = AIE_C_URL.getBaseUrl() +  webUrl.getCustomerPath()  + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY,0)+"/address";
        // The token is sent twice: in the map given to getMap and as this query parameter.
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().getMap(url, map, new AIE_U_REST_API.OnRestCallback() {
            @Override
            public void onResult(boolean success, JSONObject jsonObject) {
                if (success) {
                    try {
                        // A "data" key holding an object or a string fails the array test below.
                        // The 401 check sits inside both tests, so a 401 reply is recognised only
                        // when it also carries a "data" array.
                        if(jsonObject.has("data")) {
                            if(jsonObject.optJSONArray("data")!=null) {
                                if (jsonObject.has("code")) {
                                    // 401: the access token expired, log in again and retry
                                    if (jsonObject.getInt("code") == 401) {
                                        login(context);
                                    } else {
                                        addresses = parseAddresses(jsonObject);
                                        callback.onComplete(success,addresses);
                                    }
                                } else {
                                    // A reply without a code is no answer: the download failed.
                                    callback.onComplete(false,null);
                                }
                            }else{
                                callback.onComplete(false,null);
                            }

                        }else{
                            callback.onComplete(false,null);
                        }
                    }catch (Exception ex){
                        // Reached on a null reply, a non-numeric "code" that getInt cannot read,
                        // or an unchecked Gson error from parseAddresses.
                        Toast.makeText(context,"Error Occured [Server's JSON response might be invalid]!",Toast.LENGTH_LONG).show();
                        ex.printStackTrace();
                        callback.onComplete(false,null);
                    }

                } else {
                    callback.onComplete(false,null);
                }
            }
        }, Request.Priority.HIGH);

    }
}
