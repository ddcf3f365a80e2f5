/*
 * Handles the NO button of the wishlist delete confirmation by cancelling the dialog. The wishlist
 * and the list stay unchanged.
 */
package Adapter;

import android.content.DialogInterface;

  class ConfirmDeleteCancelListener implements DialogInterface.OnClickListener {
      final WishListDeleteClickListener parent;

     ConfirmDeleteCancelListener(WishListDeleteClickListener wishListDeleteClickListener) {
         parent = wishListDeleteClickListener;
     }

      public void onClick(DialogInterface dialog, int which) {
          dialog.cancel();
      }
}
