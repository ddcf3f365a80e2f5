/*
 * Finishes a token refresh for an address delete. A true result with a body that holds "token"
 * stores that token globally and then calls deleteAddress again with the held body and address id.
 * A false result, a null body, a missing "token" or unreadable JSON each end with a retry toast,
 * and no delete is sent.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class AddressTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_ADDRESS_ADAPTER adapter;
    final Context context;
    final String parameters;
    final String addressId;

      AddressTokenCallback(AIE_M_ADDRESS_ADAPTER adapter, Context context, String parameters, String addressId) {
          this.adapter = adapter;
          this.context = context;
          this.parameters = parameters;
          this.addressId = addressId;
      }

      @Override
      public void onResult(Boolean result, JSONObject jsonObject) {
          // The !result check unboxes the Boolean, so a null result throws NullPointerException
          // instead of reaching the toast.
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
                    // A JSON error after the "token" check gets the same retry toast as the other
                    // failures, so the user sees one message for every failure.
                    Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
    }
}
