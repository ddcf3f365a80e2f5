/*
 * Opens the product description screen for the tapped wishlist item. The row position comes from
 * the view's Integer tag. The product id string is parsed into the int "productid" extra, so a
 * non-numeric id throws NumberFormatException.
 */
package Adapter;

import android.content.Intent;
import android.view.View;

import com.prirolin.donnebriyani.ProductDescription;

class WishListProductClickListener implements View.OnClickListener {
     final AIE_WISH_LIST_ADAPTER adapter;

       WishListProductClickListener(AIE_WISH_LIST_ADAPTER adapter) {
        this.adapter = adapter;
      }

      public void onClick(View v) {
         int position = (Integer)v.getTag();
         Intent intent = new Intent(adapter.activity, ProductDescription.class);
         intent.putExtra("productid", Integer.parseInt(adapter.products.get(position).getProduct_id()));
         adapter.activity.startActivity(intent);
        }
}
