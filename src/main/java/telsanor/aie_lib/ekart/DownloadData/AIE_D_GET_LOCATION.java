/*
 * Asks the server for the store branch nearest a given latitude and longitude and returns it as
 * one AIE_M_STORE_LOCATION through a DownloadCallback. Unlike the list downloads, it sends a POST
 * through postMap and expects "data" to be a JSON object, not an array. The constructor starts
 * fetchNearestLocation. A 401 code goes to login, which stores a new token and posts again with
 * the same coordinates kept in the fields. Failures report onComplete(false, null).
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_LOCATION {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Kept in fields so that a retry after login sends the same point.
     */
    double longitude, latitude;
    /**
     * Holds the last parsed branch; parseLocation returns it even when parsing fails, so it is
     * then null on first use or the earlier result.
     */
    AIE_M_STORE_LOCATION location;

    public AIE_D_GET_LOCATION(Context context, double latitude, double longitude, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.longitude = longitude;
        this.latitude = latitude;
        this.context = context;
        fetchNearestLocation();
    }

    private void login(Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new AIE_U_REST_API_PROC.Callback() {
            @Override
            public void onResult(Boolean success, JSONObject response) {
                if (success && response != null) {
                    try {
                        if (response.has("token")) {
                            AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                            Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                            fetchNearestLocation();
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
     * Gson errors are unchecked and bypass this catch, reaching the catch (Exception) in
     * fetchNearestLocation.
     */
    public AIE_M_STORE_LOCATION parseLocation(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONObject dataObject;
        try {
            dataObject = jsonObject.getJSONObject("data");
            location = gson.fromJson(dataObject.toString(), AIE_M_STORE_LOCATION.class);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return location;
    }

    public void fetchNearestLocation(){
        Map<String, String> map = new HashMap<String, String>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // String.valueOf gives Java's double text: 12.97 becomes "12.97", but 0.00001 becomes
        // "1.0E-5".
        map.put("fromlat", String.valueOf(latitude));
        map.put("fromlon", String.valueOf(longitude));
        // The value read into token goes in the POST map, while the query string below calls
        // getAccessToken a second time.
        map.put("access_token", token);
        AIE_C_URL webUrl = new AIE_C_URL();
        // For example, STORE_ID 3 gives base URL + store path + "/3/getnearestbranch".
        String  url  = AIE_C_URL.getBaseUrl() +  webUrl.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/getnearestbranch" ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().postMap(url, map, new AIE_U_REST_API.OnRestCallback() {
            @Override
            public void onResult(boolean success, JSONObject jsonObject) {
                if (success) {
                    try {
                        if(jsonObject.has("data")) {
                            // optJSONObject returns null for an array, a string or JSON null in
                            // "data", so only an object reply reaches the code check.
                            if(jsonObject.optJSONObject("data")!=null) {
                                if (jsonObject.has("code")) {
                                    // 401: the access token expired, log in again and retry
                                    if (jsonObject.getInt("code") == 401) {
                                        login(context);
                                    } else {
                                        location = parseLocation(jsonObject);
                                        callback.onComplete(success,location);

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
                        // A null reply, a non-numeric "code" or a Gson error all end here with a
                        // toast and a false result.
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
