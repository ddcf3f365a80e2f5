/*
 * Reacts to the server reply after a wishlist product is deleted. A failed request shows a retry
 * toast. A successful reply is read by its integer "code": 200 confirms the delete, 100 reports
 * that nothing was deleted, and 401 asks the adapter to retry with a fresh token. Other codes, a
 * missing "code" or a non-integer value show nothing.
 */
package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Handles the reply to a wishlist delete. A code 401 reply passes the stored parameters and
  * productId to deleteFromWishlistWithNewToken.
  */
 class WishListDeleteCallback implements AIE_U_REST_API.OnRestCallback{
     final AIE_WISH_LIST_ADAPTER adapter;
      final Context context;
     final String parameters;
     final String productId;

      WishListDeleteCallback(AIE_WISH_LIST_ADAPTER adapter, Context context, String parameters, String productId) {
          this.adapter = adapter;
          this.context = context;
           this.parameters = parameters;
          this.productId = productId;
      }

      /**
       * When success is true, details must be non-null, because it is read without a check.
       */
      @Override
      public void onResult(boolean success, JSONObject details) {
          if(success) {
                    if(details.has("code")) {
                        try {
                            if(details.has("code")) {
                                if(details.getInt("code") == 200) {
                                    Toast.makeText(context, "Product deleted from your wishlist successfully", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    if(details.getInt("code") == 100) {
                                        Toast.makeText(context, "No Products to delete", Toast.LENGTH_LONG).show();
                                    }
                                    else
                                    {
                                        if(details.getInt("code") == 401) {
                                            // The retry uses the adapter's activity as its
                                            // context, not the context stored in this callback.
                                            adapter.deleteFromWishlistWithNewToken(adapter.activity, parameters,productId);
                                        }
                                      }
                                  }
                             }
                        } catch (JSONException e) {
                            // A "code" that is not an integer is only logged, and the user sees no
                            // message.
                            e.printStackTrace();
                          }
                     }
                }
                 else {
                      // On failure, details is never read, so a null body is harmless on this
                      // path.
                      Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                     }
    }
}
