/*
 * Shows ordered products in order_confirmation_recycler rows with name, quantity and total, using
 * the same layout and view ids as the other order confirmation adapter. The list field
 * al_orderconfirm_new is never assigned in this class, so it must be set before RecyclerView calls
 * getItemCount. Each holder finds its three text views once, and each bind copies the product
 * values at that position into them.
 */
package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;

import java.util.ArrayList;

public class AIE_ORDER_CONFIRMATION_ADAPTER_NEW extends RecyclerView.Adapter<AIE_ORDER_CONFIRMATION_ADAPTER_NEW.ViewHolder> {
    ArrayList<AIE_M_ORDERPRODUCT> al_orderconfirm_new;


    @Override
    public int getItemCount() {
        // Throws if the list was never set; an empty list shows no rows.
        return this.al_orderconfirm_new.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_confirmation_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reads the product at this position from the list anew, so the row reflects the list's
        // contents at bind time.
        viewHolder.nameText.setText(al_orderconfirm_new.get(i).getName());
        viewHolder.quantityText.setText(al_orderconfirm_new.get(i).getQuantity());
        viewHolder.totalText.setText(al_orderconfirm_new.get(i).getTotal());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AIE_ORDER_CONFIRMATION_ADAPTER_NEW adapter;
        TextView nameText;
        TextView quantityText;
        TextView totalText;

        /**
         * The holder keeps the adapter reference and caches the name, quantity and total views for
         * reuse across binds.
         */
        public ViewHolder(AIE_ORDER_CONFIRMATION_ADAPTER_NEW adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.nameText = (TextView) view.findViewById(R.id.item_name);
            this.quantityText = (TextView) view.findViewById(R.id.qty_txt);
            this.totalText = (TextView) view.findViewById(R.id.total_amt);
        }
    }
}
