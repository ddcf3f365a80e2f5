/*
 * RecyclerView adapter for the order list. Each row shows the order's date (first ten characters),
 * order id, type, total and a status text with a colour chosen from the numeric status id. Every
 * bind attaches an OrderHistoryClickListener holding this adapter and the row position. The order
 * list is kept by reference and is read on every bind and count.
 */
package Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;

import java.util.ArrayList;

public class ORDER_HISTORY_ADAPTER_NEW extends RecyclerView.Adapter {
    Activity activity;

    ArrayList<AIE_M_ORDER> orders;

    public ORDER_HISTORY_ADAPTER_NEW(Activity activity, ArrayList<AIE_M_ORDER> results) {
        this.activity=activity;
        this.orders = results;
    }

    @Override
    public int getItemCount() {
        // A null order list throws here.
        return orders.size();
    }

    public ViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_orders_new, parent, false);
        return new ViewHolder(view);
    }

    public void bindOrder(ViewHolder holder, int position) {
        // The date string must have at least ten characters, or substring throws. A value shaped
        // "YYYY-MM-DD hh:mm:ss" shows as "YYYY-MM-DD".
        holder.dateText.setText(orders.get(position).getDate_added().substring(0,10));
        holder.orderIdText.setText(String.valueOf(orders.get(position).getOrder_id()));

        holder.typeText.setText(orders.get(position).getOrder_type());
        // The total is shown as a plain number with no currency sign.
        holder.totalText.setText(String.valueOf(orders.get(position).getTotal()));


        // Status ids 1, 17, 2, 3 and 5 show green text, and 7 and 10 show red. Any other id shows
        // no status, so a recycled holder keeps no text from the order it showed before.
        if (orders.get(position).getOrder_status_id() == 1) {
            holder.statusText.setText("Order Pending");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }else if (orders.get(position).getOrder_status_id() == 17) {
            holder.statusText.setText("Initiated");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }else if (orders.get(position).getOrder_status_id() == 2) {
            holder.statusText.setText("Order Processing");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }else if (orders.get(position).getOrder_status_id() == 3) {
            holder.statusText.setText("Order Out for Delivery");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }else if (orders.get(position).getOrder_status_id() == 5) {
            holder.statusText.setText("Order Delivered");
            holder.statusText.setTextColor(Color.parseColor("#37b547"));
        }else if (orders.get(position).getOrder_status_id() == 7) {
            holder.statusText.setText("Cancelled");
            holder.statusText.setTextColor(Color.parseColor("#ec1d27"));
        }else if (orders.get(position).getOrder_status_id() == 10) {
            holder.statusText.setText("Payment Failure");
            holder.statusText.setTextColor(Color.parseColor("#ec1d27"));
        } else {
            // Only the text is cleared here; the colour stays as last set, which has no visible
            // effect on an empty text.
            holder.statusText.setText("");
        }

        // A new listener is made per bind with the current position, replacing the one a recycled
        // holder carried.
        holder.rowLayout.setOnClickListener(new OrderHistoryClickListener(this,position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView orderIdText;

        TextView typeText;
        TextView totalText;
        TextView statusText;
        RelativeLayout rowLayout;

        /**
         * All view ids are fixed resources of my_orders_new and are resolved once per holder.
         */
        public ViewHolder(View view) {
            super(view);
            dateText = (TextView) view.findViewById(R.id.date_time_txt);
            orderIdText = (TextView) view.findViewById(R.id.order_id_txt);
            typeText = (TextView) view.findViewById(R.id.dining_txt);
            rowLayout = (RelativeLayout) view.findViewById(R.id.relative);
            totalText = (TextView) view.findViewById(R.id.total);
            statusText = (TextView) view.findViewById(R.id.status_txt);


        }
    }
}
