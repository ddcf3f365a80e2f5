/*
 * Decreases the quantity of the tapped cart line and deletes the line when the returned amount
 * drops to zero or below. Removing the only line also clears the stored coupon, offer and order
 * type, so an empty cart carries no discount. Totals are then recomputed, with any stored coupon
 * applied again. After that the list is reloaded and the item count label is refreshed. Any
 * exception in this sequence is only logged.
 */
package Adapter;

import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

 class CartRemoveClickListener implements View.OnClickListener {
    final AIE_M_CARTPRODUCT_ADAPTER adapter;
    final AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder holder;

      CartRemoveClickListener(AIE_M_CARTPRODUCT_ADAPTER adapter, AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder holder) {
          this.adapter = adapter;
           this.holder = holder;
      }

      public void onClick(View v) {
          final int position = (Integer)v.getTag();
          try {
                    AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
                    int amount =  qry.decreaseQuantity(new AIE_M_Cart(adapter.carts.get(position).getProduct_id(),0,0,0,  adapter.carts.get(position).getProduct_amount()),adapter.activity);
                    AIE_I_CART.getInstance().notifyCartChanged();
                    // amount is the value decreaseQuantity returns. For example, a line at
                    // quantity 1 that returns 0 is deleted here.
                    if(amount <= 0) {
                        AIE_M_Cart model = new AIE_M_Cart();
                        model.setProduct_id(adapter.carts.get(position).getProduct_id());
                        qry.deleteProduct(model,adapter.activity);
                        adapter.total = 0;
                        // carts still holds the list from before the delete, so a size of 1 means
                        // the deleted line was the last one.
                        if(adapter.carts.size() == 1) {
                            Prefs.putDouble(AIE_APP_CONSTANTS.COUPON_DISCOUNT,0);
                            Prefs.putString(AIE_APP_CONSTANTS.COUPON_CODE,"");
                            Prefs.putBoolean(AIE_APP_CONSTANTS.COUPON_APPLIED,false);
                            Prefs.putBoolean(AIE_APP_CONSTANTS.OFFER_APPLIED,false);
                            Prefs.putDouble(AIE_APP_CONSTANTS.OFFER_DISCOUNT,0);
                            Prefs.putString("Order_type","");
                        }
                        // After a deletion, totals are computed here and again in the block below.
                        // Both passes read the same stored coupon state.
                        if(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("") || Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("0")) {
                            adapter.checkout.calculateTotals();
                        } else {
                            adapter.checkout.applyCoupon(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""), qry.getCartTotal(adapter.activity), adapter.activity);
                            adapter.checkout.calculateTotals();
                        }
                    }
                    if(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("") || Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("0")) {
                        adapter.checkout.calculateTotals();
                    } else {
                        adapter.checkout.applyCoupon(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""), qry.getCartTotal(adapter.activity), adapter.activity);
                        adapter.checkout.calculateTotals();
                    }
                    // The reload drops a deleted line, so the label counts only what remains. For
                    // example, 3 lines with one deleted shows "Items(2)".
                    adapter.carts  = qry.getCartItems(adapter.activity);
                    holder.itemsText.setText("Items" + "(" + adapter.carts.size() + ")");
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                 }

         }
}
