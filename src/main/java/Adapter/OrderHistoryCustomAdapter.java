/*
 * Expandable list adapter with one group per order, showing its number, date and a status text
 * chosen from a String status id. The children are the products stored in the map under that
 * order's id. The last child of each group does not show a product: it hides the product block and
 * shows the order's total. Both view methods reuse convertView when given one and otherwise
 * inflate their layout with no parent. The runningTotal field is shared across child renders, so
 * its value depends on the order in which rows are drawn.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.Order_History;
import telsanor.aie_lib.ekart.Model.Order_History_Products;

import java.util.HashMap;
import java.util.List;

public class OrderHistoryCustomAdapter extends BaseExpandableListAdapter {

    private static LayoutInflater inflater = null;
    Activity activity;
    /**
     * Each non-last child adds its sale total, and the last child resets it to zero. For example,
     * children with totals 100 and 50 followed by the last row give 150, then 0.
     */
    Double runningTotal = 0.00;
    private List<Order_History> orders;
    private HashMap<String, List<Order_History_Products>> productsByOrder;

    public OrderHistoryCustomAdapter(Activity activity,
                                     List<Order_History> orders,
                                     HashMap<String, List<Order_History_Products>> products) {


        this.activity = activity;
        this.orders = orders;
        this.productsByOrder = products;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The map is keyed by order id. An order with no entry in the map throws here, as does a
        // child index past its list.
        return productsByOrder.get(orders.get(groupPosition).getOrder_id()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, ViewGroup parent) {


        // The product is fetched for every row, including the last child, whose product fields are
        // not filled in.
        final Order_History_Products sale = (Order_History_Products) getChild(
                groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so the layout's root layout params are not applied.
            convertView = infalInflater.inflate(R.layout.order_history_products,
                    null);
        }

        TextView name_order_history = (TextView) convertView
                .findViewById(R.id.product_name);

        TextView product_quantity = (TextView) convertView
                .findViewById(R.id.product_quantity);

        TextView product_price = (TextView) convertView
                .findViewById(R.id.product_price);

        TextView product_multiply = (TextView) convertView
                .findViewById(R.id.product_multiply);

        TextView product_total = (TextView) convertView
                .findViewById(R.id.product_total);

        final TextView total_price_txt = (TextView) convertView
                .findViewById(R.id.total_price_txt);
        // reorder_txt and reorder_btn look up the same id, R.id.reorder_btn, once as a TextView
        // and once as a Button, so both refer to one view.
        final TextView reorder_txt = (TextView) convertView
                .findViewById(R.id.reorder_btn);
        final TextView total_price = (TextView) convertView
                .findViewById(R.id.total_price);
        TextView product_qty = (TextView) convertView
                .findViewById(R.id.product_qty);

        TextView product_equal = (TextView) convertView
                .findViewById(R.id.product_equal);
        final RelativeLayout rlproductlist = (RelativeLayout) convertView
                .findViewById(R.id.rlproductlist);

        Button reorder_btn = (Button) convertView
                .findViewById(R.id.reorder_btn);
        // A new listener is created every time a child row is rendered.
        reorder_btn.setOnClickListener(new OrderHistoryNoOpClickListener(this));



        // the last child row shows the order total instead of a product
        if (isLastChild) {
            // Because the last entry in the product list is drawn as this total row, its own name,
            // price and quantity are not shown.
            total_price_txt.setVisibility(View.VISIBLE);
            total_price.setVisibility(View.VISIBLE);
            reorder_txt.setVisibility(View.INVISIBLE);
            rlproductlist.setVisibility(View.GONE);
            product_multiply.setText("");
            product_equal.setText("");
            // Shows the rupee string resource followed by the group's total, not the sum in
            // runningTotal.
            total_price.setText(activity.getResources().getString(R.string.aie_chkout_rupee_txt)
                    + orders.get(groupPosition).getTotal());
            runningTotal = 0.00;
        } else {
            // Each visibility is set in both branches, so a reused view switched from total row to
            // product row, or back, never keeps the other layout.
            runningTotal = runningTotal + sale.getTotal();
            total_price_txt.setVisibility(View.GONE);
            total_price.setVisibility(View.GONE);
            reorder_txt.setVisibility(View.GONE);
            rlproductlist.setVisibility(View.VISIBLE);
            product_multiply.setText("X");
            product_equal.setText("=");

            name_order_history.setText(sale.getName());
            product_price.setText(activity.getResources().getString(R.string.aie_chkout_rupee_txt)
                    + sale.getPrice());
            product_total.setText(activity.getResources().getString(R.string.aie_chkout_rupee_txt)
                    + sale.getTotal());
            product_qty.setText(String.valueOf(sale.getQuantity()));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count includes the entry that is drawn as the total row.
        return productsByOrder.get(orders.get(groupPosition).getOrder_id()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orders.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per order, in list order.
        return orders.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they change when the order list changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The same order object that getGroup returns by position.
        Order_History group = (Order_History) getGroup(groupPosition);


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, like the child rows.
            convertView = infalInflater.inflate(R.layout.orderhistory_list1,
                    null);
        }

        TextView order_number = (TextView) convertView
                .findViewById(R.id.order_number);

        TextView order_date = (TextView) convertView
                .findViewById(R.id.order_date);

        TextView order_status_id = (TextView) convertView
                .findViewById(R.id.order_status);

        // The status here is a String compared with equals. A null status throws, and an unknown
        // one shows no status.
        if (group.getOrder_status_id().equals("1")) {
            order_status_id.setText("Order Pending");
        } else if (group.getOrder_status_id().equals("17")) {
            order_status_id.setText("Initiated");
        } else if (group.getOrder_status_id().equals("2")) {
            order_status_id.setText("Order Processing");
        } else if (group.getOrder_status_id().equals("3")) {
            order_status_id.setText("Order Out for Delivery");
        } else if (group.getOrder_status_id().equals("5")) {
            order_status_id.setText("Order Delivered");
        } else if (group.getOrder_status_id().equals("7")) {
            order_status_id.setText("Cancelled");
        } else if (group.getOrder_status_id().equals("10")) {
            order_status_id.setText("Payment Failure");
        } else {
            order_status_id.setText("");
        }


        // The order id is shown as stored; it is also the map key used for the children.
        order_number.setText(group.getOrder_id());
        // As with the list adapter, a date shorter than ten characters throws here.
        order_date.setText(group.getDate_added().substring(0, 10));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because the group and child ids are positions that shift when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row, including the total row, reports as selectable.
        return true;
    }

}
