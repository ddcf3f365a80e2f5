/*
 * Asks the user to confirm before removing the wishlist product at a fixed position. The dialog's
 * YES and NO handlers each receive this listener and read its adapter and position through it.
 * Only YES sends the delete and changes the list.
 */
package Adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telsanor.chennaimobiles.R;

class WishListDeleteClickListener implements View.OnClickListener {
     final AIE_WISH_LIST_ADAPTER adapter;
     final int position;

       WishListDeleteClickListener(AIE_WISH_LIST_ADAPTER adapter, int position) {
          this.adapter = adapter;
           this.position = position;
       }

       public void onClick(View v) {
           AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
           builder.setTitle("Confirm Delete");
           builder.setMessage("Are you sure you want delete?");
           builder.setIcon(R.drawable.delete);
           builder.setPositiveButton("YES", new ConfirmDeleteYesListener(this));
           builder.setNegativeButton("NO", new ConfirmDeleteCancelListener(this));
           builder.show();
       }
}
