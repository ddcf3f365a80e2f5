/*
 * Opens the order confirmation screen for the order at a fixed list position and passes its order
 * id as the "order_id" extra. The position is captured when the listener is built, not read from
 * the view's tag.
 */
package Adapter;

import android.content.Intent;
import android.view.View;

import com.prirolin.donnebriyani.AIE_ORDER_CONFIRMATION_NEW;

 class OrderHistoryClickListener implements View.OnClickListener {
    final ORDER_HISTORY_ADAPTER_NEW adapter;
    final int position;

      OrderHistoryClickListener(ORDER_HISTORY_ADAPTER_NEW adapter, int position) {
          this.adapter = adapter;
          this.position = position;
      }

      public void onClick(View v) {
          Intent intent = new Intent(adapter.activity, AIE_ORDER_CONFIRMATION_NEW.class);
          intent.putExtra("order_id",adapter.orders.get(position).getOrder_id());
          adapter.activity.startActivity(intent);
      }
}
