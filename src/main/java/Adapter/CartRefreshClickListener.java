/*
 * Increases the quantity of the tapped cart line, then recomputes checkout totals and reloads the
 * adapter's list. The row position comes from the view's tag, so the adapter must have set an
 * Integer tag there. When a coupon code is stored, meaning anything other than "" or "0", the
 * coupon is applied again against the new cart total before the totals are calculated.
 */
package Adapter;

import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

 class CartRefreshClickListener implements View.OnClickListener {
     final AIE_M_CARTPRODUCT_ADAPTER adapter;

       CartRefreshClickListener(AIE_M_CARTPRODUCT_ADAPTER adapter) {
           this.adapter = adapter;
       }

       public void onClick(View v) {
           final int position = (Integer)v.getTag();
           AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
           qry.increaseQuantity(new AIE_M_Cart(adapter.carts.get(position).getProduct_id(),0,0,0,  adapter.carts.get(position).getProduct_amount()),adapter.activity);
                AIE_I_CART.getInstance().notifyCartChanged();
                if(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("") || Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,"").equals("0")) {
                    adapter.checkout.calculateTotals();
                }
                else {
                    adapter.checkout.applyCoupon(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE,""),qry.getCartTotal(adapter.activity),adapter.activity);
                    adapter.checkout.calculateTotals();
                }
                // The list is read again from the store, so the rows show stored quantities rather
                // than a patched copy of the old item.
                adapter.carts  = qry.getCartItems(adapter.activity);
                adapter.notifyDataSetChanged();
           }

   }
