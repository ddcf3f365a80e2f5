/*
 * Shows ordered products as order_confirmation_recycler rows with name, quantity and total. The
 * constructor keeps the caller's list reference, so the row count follows that list. Each holder
 * looks up the three text views once, and each bind copies the three values of the product at that
 * position into them.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;

import java.util.ArrayList;

public class AIE_ORDER_CONFIRMATION_ADAPTER extends RecyclerView.Adapter<AIE_ORDER_CONFIRMATION_ADAPTER.ViewHolder> {
    Activity activity;
    ArrayList<AIE_M_ORDERPRODUCT> al_orderconfirm;


    public AIE_ORDER_CONFIRMATION_ADAPTER(Activity activity, ArrayList<AIE_M_ORDERPRODUCT> orderProducts) {
        this.activity = activity;
        this.al_orderconfirm = orderProducts;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list shows no rows.
        return this.al_orderconfirm.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent but without attaching, leaving attachment to RecyclerView.
        return new ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_confirmation_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Each value is read from the list anew for this position, so the row shows the list's
        // contents at bind time.
        viewHolder.nameText.setText(al_orderconfirm.get(i).getName());
        viewHolder.quantityText.setText(al_orderconfirm.get(i).getQuantity());
        viewHolder.totalText.setText(al_orderconfirm.get(i).getTotal());

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AIE_ORDER_CONFIRMATION_ADAPTER adapter;
        TextView nameText;
        TextView quantityText;
        TextView totalText;

        /**
         * The ids item_name, qty_txt and total_amt must exist in order_confirmation_recycler, or
         * the fields are null and binding fails.
         */
        public ViewHolder(AIE_ORDER_CONFIRMATION_ADAPTER adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.nameText = (TextView) view.findViewById(R.id.item_name);
            this.quantityText = (TextView) view.findViewById(R.id.qty_txt);
            this.totalText = (TextView) view.findViewById(R.id.total_amt);
        }
    }
}
