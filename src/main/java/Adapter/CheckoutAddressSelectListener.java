/*
 * Marks the tapped address as the checkout selection by writing its tag position into the static
 * selectedIndex on AIE_M_CHECKOUT. Every row is then redrawn so the rows bind against the new
 * index.
 */
package Adapter;

import android.view.View;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;

 class CheckoutAddressSelectListener implements View.OnClickListener {
    final CHECKOUT_ADDRES_ADAPTER adapter;

      CheckoutAddressSelectListener(CHECKOUT_ADDRES_ADAPTER adapter) {
          this.adapter = adapter;
      }

      public void onClick(View v) {
          int position = (Integer)v.getTag();
          AIE_M_CHECKOUT.selectedIndex = position;
          adapter.notifyDataSetChanged();
         }
}
