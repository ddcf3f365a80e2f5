/*
 * Completes the token refresh for AIE_D_GET_CUSTOMER: on a reply with a "token" it stores the
 * token through AIE_APP_CONSTANTS and repeats the customer lookup. The lookup is chosen from the
 * owner's customerId and email in the same order the constructor uses. Every failed login ends in
 * customer.callback.onComplete(false, null).
 */
package telsanor.aie_lib.ekart.DownloadData;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements AIE_U_REST_API_PROC.Callback{
    final AIE_D_GET_CUSTOMER customer;
    /**
     * Used for the toasts; it is the value handed to AIE_D_GET_CUSTOMER.login, which the reply
     * handlers call with the owner's context.
     */
    final Context context;
    LoginCallback(AIE_D_GET_CUSTOMER customer, Context context) {
        this.customer=customer;
        this.context=context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success && response != null) {
            try {
                if (response.has("token")) {
                    // Stored before the lookup runs, since each fetch method reads the token
                    // through getAccessToken.
                    AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                    Toast.makeText(context, "Login successful!!!", Toast.LENGTH_LONG).show();
                    // Must match the order in the AIE_D_GET_CUSTOMER constructor: id 0 and email
                    // "" mean a mobile lookup, and a null email throws when customerId is 0.
                    if (customer.customerId != 0) {
                        customer.fetchCustomerById();
                    }
                    else if(!customer.email.equals("")){
                        customer.fetchCustomerByEmail();
                    }
                    else {
                        customer.fetchCustomerByMobile();
                    }
                } else {
                    Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
                    customer.callback.onComplete(false,null);
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                customer.callback.onComplete(false,null);
            }
        } else {
            // Both a failed request and a null reply report false with null through the owner's
            // callback.
            Toast.makeText(context, "Login not successful", Toast.LENGTH_LONG).show();
            customer.callback.onComplete(false,null);
        }
    }
}
