/*
 * Downloads the delivery areas of store AIE_APP_CONSTANTS.STORE_ID and returns them as
 * AIE_M_STORE_LOCATION objects to a DownloadCallback. The constructor starts fetchLocations. A
 * reply with a "data" array and a "code" other than 401 is parsed by parseLocations, while 401
 * leads to login, which saves a new token and calls fetchLocations again. Every other outcome,
 * from a failed request to a missing or non-array "data", reports onComplete(false, null).
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_DELIVERY_LOCATION {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Reassigned from the return value of parseLocations, which is this same list with new entries
     * appended.
     */
    ArrayList<AIE_M_STORE_LOCATION> locations = new ArrayList<>();

    /**
     * Both fields must be set before fetchLocations, which the last line calls and whose handler
     * reads them.
     */
    public AIE_D_GET_DELIVERY_LOCATION(Context context, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.context = context;
        fetchLocations();
    }

    /**
     * The token refresh reports failure through the same callback, so a caller sees one false
     * result whether the download or the login failed.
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
                            // Repeats the download with the freshly stored token, read back by
                            // getAccessToken.
                            fetchLocations();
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
     * With an empty "data" array nothing is added. Gson errors are unchecked and escape to the
     * catch (Exception) in fetchLocations.
     */
    public ArrayList<AIE_M_STORE_LOCATION> parseLocations(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_STORE_LOCATION address = gson.fromJson(jsonArray.get(i).toString(), AIE_M_STORE_LOCATION.class);
                locations.add(address);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return locations;
    }

    public void fetchLocations(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // For example, STORE_ID 3 gives base URL + store path + "/3/areas".
        String  url  = AIE_C_URL.getBaseUrl() +  webUrl.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID+"/areas" ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        // The substring stops at "?access_token=", which was appended just above, so the token is
        // left out of the printed URL.
        System.out.println("location url"+url.substring(0, url.indexOf("?access_token=")));
        new AIE_U_REST_API().getMap(url, map, new AIE_U_REST_API.OnRestCallback() {
            @Override
            public void onResult(boolean success, JSONObject jsonObject) {
                if (success) {
                    try {
                        if(jsonObject.has("data")) {
                            // optJSONArray yields null when "data" is an object, a string or JSON
                            // null, and those replies report failure here without "code" being
                            // checked.
                            if(jsonObject.optJSONArray("data")!=null) {
                                if (jsonObject.has("code")) {
                                    // 401: the access token expired, log in again and retry
                                    if (jsonObject.getInt("code") == 401) {
                                        login(context);
                                    } else {
                                        locations = parseLocations(jsonObject);
                                        callback.onComplete(success,locations);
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
                        // Shows the toast and then reports failure, for a null reply, a
                        // non-numeric "code" or a Gson error alike.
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
