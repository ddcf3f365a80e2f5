/*
 * Fetches the banner list of the store fixed by AIE_APP_CONSTANTS.STORE_ID and delivers it to a
 * DownloadCallback. Creating the object calls fetchBanners. The reply handler accepts only a reply
 * with a "data" array and a "code" and parses it through parseBanners. On code 401 it goes through
 * login, which saves a new token and runs fetchBanners once more. The caller receives
 * onComplete(true, list) on success and onComplete(false, null) on every failure.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_BANNER {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * parseBanners appends to this list and returns it, so a second parse on the same instance
     * yields old and new entries together.
     */
    ArrayList<AIE_M_BANNER> banners = new ArrayList<>();

    /**
     * The callback is set before fetchBanners runs because every outcome of the request reports
     * through it.
     */
    public AIE_D_GET_BANNER(Context context,AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.context = context;
        fetchBanners();
    }

    /**
     * Needs success true, a non-null reply and a "token" key; the three failure branches each show
     * a toast and report false with null.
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
                            // fetchBanners reads the token through getAccessToken, so the second
                            // request is built with the one just saved.
                            fetchBanners();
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
     * Each element is turned back into JSON text and handed to Gson; with an empty "data" array
     * the loop does nothing and the list is returned as it stands.
     */
    public ArrayList<AIE_M_BANNER> parseBanners(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_BANNER banner = gson.fromJson(jsonArray.get(i).toString(), AIE_M_BANNER.class);
                banners.add(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return banners;
    }

    public void fetchBanners(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // For example, a STORE_ID of 3 gives base URL + store path + "/3/banner".
        String  url  = AIE_C_URL.getBaseUrl() + webUrl.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID+"/banner" ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        // The "?access_token=" marker was just appended, so indexOf finds it and only the part
        // before the token is printed.
        System.out.println("banner"+url.substring(0, url.indexOf("?access_token=")));
        new AIE_U_REST_API().getMap(url, map, new AIE_U_REST_API.OnRestCallback() {
            @Override
            public void onResult(boolean success, JSONObject jsonObject) {
                if (success) {
                    try {
                        // Replies without "data", or with a "data" that is not an array, report
                        // failure without their "code" being read.
                        if(jsonObject.has("data")) {
                            if(jsonObject.optJSONArray("data")!=null) {
                                if (jsonObject.has("code")) {
                                    // 401: the access token expired, log in again and retry
                                    if (jsonObject.getInt("code") == 401) {
                                        login(context);
                                    } else {
                                        banners = parseBanners(jsonObject);
                                        callback.onComplete(success,banners);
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
                        // Lands here on getInt with a non-numeric "code", an unchecked Gson error
                        // from parseBanners, or a null reply; a toast is shown before failure is
                        // reported.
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
