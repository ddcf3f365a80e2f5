/*
 * Reacts to the server reply after an address delete. A failed request shows a retry toast. A
 * successful reply is sorted by its integer "code": 0 and 100 each show a toast, and 401 hands the
 * work back to the adapter for a token refresh. Any other code, or a reply without "code", has no
 * visible effect.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

  /**
   * Handles the reply to an address delete request. The adapter, context, body and address id are
   * kept so that a code 401 reply can hand the same body and address id to deleteAddressWithNewToken.
   */
  class AddressDeleteCallback implements AIE_U_REST_API.OnRestCallback{
    final AIE_M_ADDRESS_ADAPTER adapter;
    final Context context;
    final String parameters;
    final String addressId;

      AddressDeleteCallback(AIE_M_ADDRESS_ADAPTER adapter, Context context, String parameters, String addressId) {
          this.adapter = adapter;
          this.context = context;
          this.parameters = parameters;
          this.addressId = addressId;
      }

      /**
       * details is read without a null check whenever success is true, so a successful call must
       * always deliver a body.
       */
      @Override
      public void onResult(boolean success, JSONObject details) {
          if(success) {
                    if(details.has("code")) {
                        try {
                            if(details.has("code")) {
                                if(details.getInt("code") == 0) {
                                    Toast.makeText(context, "Address deleted successfully", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    if(details.getInt("code") == 100) {
                                        Toast.makeText(context, "server error", Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    {
                                        // No toast is shown on this path, so the user sees only
                                        // whatever the adapter's retry reports.
                                        if(details.getInt("code") == 401) {
                                            adapter.deleteAddressWithNewToken(context, parameters,addressId);
                                        }
                                      }
                                  }
                             }
                        } catch (JSONException e) {
                            // A "code" that is not an integer ends here; it is only logged, and
                            // the user gets no message.
                            e.printStackTrace();
                          }
                     }
                }
                 else {
                      // When success is false, details is never read, so the body may be anything,
                      // including null.
                      Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                     }
    }
}
