/*
 * Handles the YES button of the wishlist delete confirmation. It fills the adapter's shared
 * wishlist object with the stored customer id and the product id at the parent's position. The
 * object is sent as JSON through deleteFromWishlist. The product is then removed from the local
 * list at once, and the dialog is closed.
 */
package Adapter;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class ConfirmDeleteYesListener implements DialogInterface.OnClickListener {
       final WishListDeleteClickListener parent;

      ConfirmDeleteYesListener(WishListDeleteClickListener wishListDeleteClickListener) {
          parent = wishListDeleteClickListener;
      }

      public void onClick(DialogInterface dialog, int id) {
          parent.adapter.wishList.setCustomer_id("" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID,0));
          // Integer.valueOf parses the product id string, so a non-numeric id throws
          // NumberFormatException before anything is sent.
          parent.adapter.wishList.setProduct_id(Integer.valueOf(parent.adapter.products.get(parent.position).getProduct_id()));
          String parameters = new Gson().toJson(parent.adapter.wishList);
          parent.adapter.deleteFromWishlist(parent.adapter.activity,parameters,parent.adapter.products.get(parent.position).getProduct_id());
          parent.adapter.products.remove(parent.position);
          parent.adapter.notifyItemRemoved(parent.position);
          parent.adapter.notifyDataSetChanged();
          dialog.cancel();
      }
}
