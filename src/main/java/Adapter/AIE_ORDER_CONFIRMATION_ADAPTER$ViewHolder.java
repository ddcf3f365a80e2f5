package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

/**
 * Caches the name, quantity and total views of one order_confirmation_recycler row for binding.
 */
public class AIE_ORDER_CONFIRMATION_ADAPTER$ViewHolder extends RecyclerView.ViewHolder {
    final AIE_ORDER_CONFIRMATION_ADAPTER adapter;
    TextView nameText;
    TextView quantityText;
    TextView totalText;

    public AIE_ORDER_CONFIRMATION_ADAPTER$ViewHolder(AIE_ORDER_CONFIRMATION_ADAPTER adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.item_name);
        this.quantityText = (TextView) view.findViewById(R.id.qty_txt);
        this.totalText = (TextView) view.findViewById(R.id.total_amt);
    }
}
