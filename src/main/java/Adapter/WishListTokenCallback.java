/*
 * Completes a token refresh for a wishlist delete. A true result with a body that holds "token"
 * stores that token globally and then calls deleteFromWishlist again with the held body and
 * product id. A false result, a null body or a missing token shows a server-not-responding toast
 * and closes the adapter's activity. A JSON error shows a different toast and also closes it.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class WishListTokenCallback implements AIE_U_REST_API_PROC.Callback {
  final AIE_WISH_LIST_ADAPTER adapter;
  final Context context;
  final String parameters;
  final String productId;

     WishListTokenCallback(AIE_WISH_LIST_ADAPTER adapter, Context context, String parameters, String productId) {
         this.adapter = adapter;
         this.context = context;
         this.parameters = parameters;
         this.productId = productId;
     }

     @Override
     public void onResult(Boolean result, JSONObject jsonObject) {
         // The !result check unboxes the Boolean, so a null result throws NullPointerException
         // rather than taking this branch.
         if(!result || jsonObject == null) {
                Toast.makeText(adapter.activity, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                adapter.activity.finish();
            } else
                try {
                    if(!jsonObject.has("token")) {
                        Toast.makeText(context, "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                        adapter.activity.finish();
                        return;
                    }
                    // The token is stored before deleteFromWishlist sends parameters for productId, so
                    // keep this order.
                    AIE_APP_CONSTANTS.setToken(jsonObject.getString("token"));
                    adapter.deleteFromWishlist(context,parameters,productId);
                } catch (JSONException e) {
                    // Unreadable token JSON gets its own message but the same outcome as the other
                    // failures: the activity is closed and no delete is retried.
                    Toast.makeText(adapter.activity, "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    adapter.activity.finish();
                }
    }
}
