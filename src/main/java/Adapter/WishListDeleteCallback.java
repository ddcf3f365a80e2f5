package Adapter;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Handles the reply to a wishlist delete. A code 401 reply passes the stored addressId and
  * customerId to processWishlistRequest.
  */
 class WishListDeleteCallback implements AIE_U_REST_API.OnRestCallback{
     final AIE_WISH_LIST_ADAPTER adapter;
      final Context context;
     final String addressId;
     final String customerId;

      WishListDeleteCallback(AIE_WISH_LIST_ADAPTER adapter, Context context, String addressId, String customerId) {
          this.adapter = adapter;
          this.context = context;
           this.addressId = addressId;
          this.customerId = customerId;
      }

      @Override
      public void onResult(boolean success, JSONObject details) {
          // Success here is code 200, while the address delete replies use 0. Code 100 shows a
          // no-products message. Any other code, or a missing "code" key, shows nothing.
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
                                            adapter.processWishlistRequest(adapter.activity, addressId,customerId);
                                        }
                                      }
                                  }
                             }
                        } catch (JSONException e) {
                            e.printStackTrace();
                          }
                     }
                }
                 else {
                      // A failed call only shows a retry message.
                      Toast.makeText(context, "Somethings wrong, please retry", Toast.LENGTH_LONG).show();
                     }
    }
}
