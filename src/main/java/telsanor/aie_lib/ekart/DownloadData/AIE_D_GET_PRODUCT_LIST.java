/*
 * Downloads the products of one category and hands them to a DownloadCallback. The constructor
 * stores the category id and calls fetchProducts, which sends a GET whose reply goes to a separate
 * ProductListCallback holding this object. That handler calls parseProducts on success and login
 * on code 401. login stores the new token and calls fetchProducts again, so the retry reuses
 * categoryId.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_PRODUCT_LIST {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Set once in the constructor and read on every fetch, including the retry after login.
     */
    int categoryId;
    ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<>();

    public AIE_D_GET_PRODUCT_LIST(Context context, int id, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.context = context;
        this.categoryId = id;
        this.callback = callback;
        fetchProducts();
    }

    /**
     * Package-private because ProductListCallback, in this package, calls it on a 401 reply.
     */
    void login(Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new AIE_U_REST_API_PROC.Callback() {
            @Override
            public void onResult(Boolean success, JSONObject response) {
                if (success && response != null) {
                    try {
                        if (response.has("token")) {
                            AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                            Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                            fetchProducts();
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
     * Appends the Gson-mapped elements to products and returns that same list; an empty "data"
     * array leaves it unchanged.
     */
    public ArrayList<AIE_M_PRODUCT_LIST> parseProducts(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_PRODUCT_LIST product = gson.fromJson(jsonArray.get(i).toString(), AIE_M_PRODUCT_LIST.class);
                products.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return products;
    }

    public void fetchProducts(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // No slash is inserted before categoryId, so any separator has to come from
        // getCategoryPath(). For example, id 7 gives base URL + category path + "7/product".
        String  url  = AIE_C_URL.getBaseUrl() + webUrl.getCategoryPath() + categoryId + "/product" ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        // The token marker was appended just above, so indexOf finds it and the token stays out of
        // the printed URL.
        System.out.println("producturldebug"+url.substring(0, url.indexOf("?access_token=")));
        // The handler gets this object itself, so it reads the current context, callback and
        // categoryId through it.
        new AIE_U_REST_API().getMap(url, map, new ProductListCallback(this), Request.Priority.HIGH);

    }
}
