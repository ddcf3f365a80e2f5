/*
 * Reacts to the server reply after a checkout address is deleted. A failed request shows a retry
 * toast. A successful reply is read by its integer "code": 0 confirms the delete, 100 reports a
 * server error, and 401 asks the adapter to repeat the delete with a fresh token. Other codes, a
 * missing "code" or a non-integer value produce no visible result.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Handles the reply to a checkout address delete. A code 401 reply passes the stored parameters
  * and addressId to deleteAddressWithNewToken.
  */
 class CheckoutAddressDeleteCallback implements AIE_U_REST_API.OnRestCallback{
    final CHECKOUT_ADDRES_ADAPTER adapter;
    final Context context;
    final String parameters;
    final String addressId;

       CheckoutAddressDeleteCallback(CHECKOUT_ADDRES_ADAPTER adapter, Context context, String parameters, String addressId) {
           this.adapter = adapter;
           this.context = context;
           this.parameters = parameters;
          this.addressId = addressId;
       }

       /**
        * Whenever success is true, details must be non-null, because has is called on it directly.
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
                                         if(details.getInt("code") == 401) {
                                             // This branch shows no toast itself, so any feedback
                                             // for the 401 case comes from the adapter's retry.
                                             adapter.deleteAddressWithNewToken(context, parameters,addressId);
                                         }
                                      }
                                 }
                              }
                         } catch (JSONException e) {
                             // A non-integer "code" is only logged here, and the user sees
                             // nothing.
                             e.printStackTrace();
                       }
                  }
             }
                  else {
                  // A failed request never reads details, so the message is the same whatever the
                  // body holds.
                  Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                  }
    }
}
