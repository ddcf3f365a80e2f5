package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives a token reply, stores it, and then calls deleteAddress with the held parameters and
 * addressId.
 */
class CheckoutAddressTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final CHECKOUT_ADDRES_ADAPTER adapter;
    final Context context;
    final String parameters;
    final String addressId;

      CheckoutAddressTokenCallback(CHECKOUT_ADDRES_ADAPTER adapter, Context context, String parameters, String addressId) {
          this.adapter = adapter;
          this.context = context;
           this.parameters = parameters;
           this.addressId = addressId;
       }

      @Override
      public void onResult(Boolean result, JSONObject jsonObject) {
          // A false result, a null body, a missing "token" or unreadable JSON each show a retry
          // message. In those cases deleteAddress is never called.
          if(!result || jsonObject == null) {
                     Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                     return;
                 }
                 try {
                     if(!jsonObject.has("token")) {
                         Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                         return;
                     }
                   // The token is set before deleteAddress is called, so keep this order.
                   AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                   adapter.deleteAddress(context, parameters,addressId);
               } catch (JSONException e) {
                   Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                   e.printStackTrace();
            }
    }
}
