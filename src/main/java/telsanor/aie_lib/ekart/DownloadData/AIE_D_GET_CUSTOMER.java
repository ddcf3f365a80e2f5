/*
 * Looks up a customer by id, email or mobile number and passes the parsed records to a
 * DownloadCallback. The constructor picks one lookup. Each fetch method sends its GET with its own
 * handler (CustomerIdCallback, CustomerEmailCallback or CustomerMobileCallback), which reads this
 * object's context, callback and parseCustomers. On code 401 a handler calls login, whose
 * LoginCallback stores the new token and repeats the lookup chosen from the same fields. Every
 * lookup expects "data" to be an array, so even the id lookup returns a list.
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_D_GET_CUSTOMER {
    Context context;
    AIE_U_REST_API_PROC.DownloadCallback callback;
    /**
     * Filled by parseCustomers, which appends, so records from earlier replies to the same
     * instance stay in it.
     */
    ArrayList<AIE_M_CUSTOMER> customers = new ArrayList<>();
    int customerId = 0;
    /**
     * 0 and "" are the "not given" values that the constructor and LoginCallback test for.
     */
    String email = "", mobile = "";

    public AIE_D_GET_CUSTOMER(Context context, int customerId, String email, String mobile, AIE_U_REST_API_PROC.DownloadCallback callback) {
        this.callback = callback;
        this.customerId = customerId;
        this.email = email;
        this.mobile = mobile;
        this.callback = callback;
        this.context = context;
        // Id beats email and email beats mobile: id 0 with email "" falls through to the mobile
        // lookup. With id 0, a null email throws because equals is called on it.
        if (customerId != 0) {
            fetchCustomerById();
        }
        else if(!email.equals("")){
          fetchCustomerByEmail();
        }
        else {
           fetchCustomerByMobile();
        }
    }

    /**
     * Package-private so the handler classes in this package can start the token refresh.
     */
    void login(Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new LoginCallback(this, context));
    }

    public ArrayList<AIE_M_CUSTOMER> parseCustomers(JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                AIE_M_CUSTOMER cus = gson.fromJson(jsonArray.get(i).toString(), AIE_M_CUSTOMER.class);
                customers.add(cus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onComplete(false,null);
        }
        return customers;
    }

    public void fetchCustomerById(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // For example, customerId 15 gives base URL + customer path + "/15".
        String  url  = AIE_C_URL.getBaseUrl() + webUrl.getCustomerPath() + "/" + customerId ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().getMap(url, map, new CustomerIdCallback(this), Request.Priority.HIGH);

    }

    public void fetchCustomerByMobile(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        // Mobile and email searches go under the store path; for example, STORE_ID 3 and mobile
        // 98765 give base URL + store path + "/3/customer/mobile/98765".
        String  url  = AIE_C_URL.getBaseUrl() + webUrl.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/customer/mobile/"+mobile ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().getMap(url, map, new CustomerMobileCallback(this), Request.Priority.HIGH);

    }

    public void fetchCustomerByEmail(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", AIE_APP_CONSTANTS.getAccessToken());
        AIE_C_URL webUrl = new AIE_C_URL();
        String  url  = AIE_C_URL.getBaseUrl() + webUrl.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/customer/email/"+ email ;
        url  = url+"?access_token="+AIE_APP_CONSTANTS.getAccessToken();
        new AIE_U_REST_API().getMap(url, map, new CustomerEmailCallback(this), Request.Priority.HIGH);

    }

}
