/*
 * Handles taps on order history rows with an empty handler, so a tap has no effect.
 */
package Adapter;

import android.view.View;

class OrderHistoryNoOpClickListener implements View.OnClickListener {
      final OrderHistoryCustomAdapter adapter;

     OrderHistoryNoOpClickListener(OrderHistoryCustomAdapter orderHistoryCustomAdapter) {
          this.adapter = orderHistoryCustomAdapter;
      }

      public void onClick(View v) {
      }
}
