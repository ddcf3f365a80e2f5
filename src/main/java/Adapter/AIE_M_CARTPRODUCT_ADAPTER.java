/*
 * Renders cart lines using a row layout whose resource and view ids come from a layout descriptor,
 * so one adapter can drive different row designs. The holder looks up name, plus and minus views
 * unconditionally and each optional view only when the descriptor gives it a nonzero id. Binding
 * fills name, unit price, quantity and line total, then attachListeners tags the plus, minus and
 * quantity views with the position and sets their click listeners. The unit price is chosen per
 * row and written to a static field before it is used.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.prirolin.donnebriyani.AIE_M_PRIROLIN_CHECKOUT;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AIE_M_CARTPRODUCT_ADAPTER extends RecyclerView.Adapter<AIE_M_CARTPRODUCT_ADAPTER.ProductViewHolder> {
    AIE_M_CARTPRODUCT_LAYOUT layout;
    AIE_M_PRIROLIN_CHECKOUT checkout;
    /**
     * Static, so every instance shares one value; it holds the unit price of the row bound most
     * recently and is only meaningful within a single onBindViewHolder call.
     */
    static double price;

    public AIE_M_CARTPRODUCT_ADAPTER(Activity activity, ArrayList<AIE_M_Cart> cartList, AIE_M_CARTPRODUCT_LAYOUT cartLayout, AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.carts = cartList;
        this.activity = activity;
        this.layout = cartLayout;
        this.checkout = checkout;
    }

    Activity activity;

    List<AIE_M_Cart> carts;
    double total=0D;


    /**
     * Each tag records the position for click listeners. Tags are reset on every bind because
     * holders are reused for other rows. quantityText is null when the layout gives no quantity id.
     */
    private void attachListeners(ProductViewHolder viewHolder, int position) {
        viewHolder.minusImage.setTag(position);
        if (viewHolder.quantityText != null)
            viewHolder.quantityText.setTag(position);
        viewHolder.plusImage.setTag(position);
        // The remove listener receives the holder as well as the adapter, while the refresh
        // listener on the plus view receives only the adapter.
        viewHolder.minusImage.setOnClickListener(new CartRemoveClickListener(this, viewHolder));

        viewHolder.plusImage.setOnClickListener(new CartRefreshClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.carts.size();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated layout comes from the descriptor, so the ids looked up in ProductViewHolder
        // must belong to that same layout.
        return new ProductViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(this.layout.getLayoutId(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int position) {
        AIE_M_Cart cart = this.carts.get(position);
        AIE_M_PRODUCT_LIST product = cart.getProduct_lists();
        productViewHolder.nameText.setText(product.getName());
        // Lowercases and trims the name, then capitalizes the first letter: "  SAMSUNG GALAXY "
        // becomes "Samsung galaxy".
        productViewHolder.nameText.setText(StringUtils.capitalize(product.getName().toLowerCase().trim()));
        // A nonzero discounted price wins: dprice 199.0 gives 199.0, while dprice 0.0 with product
        // price 250.0 gives 250.0.
        if (product.getDprice() != 0.0d) {
            price = product.getDprice();
        } else {
            price = product.getAie_product_price();
        }
        // priceText is null when the descriptor's price id is 0, so setText throws, the exception
        // is printed and the row shows no price; the quantity and total steps below follow the
        // same pattern.
        try {
            productViewHolder.priceText.setText(String.valueOf(price));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            productViewHolder.quantityText.setText(String.valueOf(cart.getProduct_qty()));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // Line total is quantity times the chosen unit price: quantity 3 at 199.5 shows
            // "598.5".
            productViewHolder.totalText.setText(String.valueOf(cart.getProduct_qty() * price));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        attachListeners(productViewHolder, position);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        final AIE_M_CARTPRODUCT_ADAPTER adapter;
        public ImageView minusImage;
        TextView captionText;
        TextView itemsText;
        TextView labelText;
        NetworkImageView networkImage;
        TextView nameText;
        ImageView iconImage;
        TextView priceText;
        public ImageView plusImage;
        TextView quantityText;
        TextView totalText;

        public ProductViewHolder(AIE_M_CARTPRODUCT_ADAPTER adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.nameText = (TextView) view.findViewById(adapter.layout.getNameId());
            this.plusImage = (ImageView) view.findViewById(adapter.layout.getPlusViewId());
            this.minusImage = (ImageView) view.findViewById(adapter.layout.getMinusViewId());
            // Looked up in the activity rather than in the row view, so every holder points at the
            // same activity-level view, or null if the activity has no such id.
            this.itemsText = (TextView) adapter.activity.findViewById(R.id.items_txt);
            // A failed lookup or a cast to the wrong view type is caught here, leaving
            // networkImage null.
            try {
                this.networkImage = (NetworkImageView) view.findViewById(adapter.layout.getNetworkImageId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An id of 0 means the row design has no such view, and the field stays null; the
            // binding code relies on catching the failure when it touches these fields.
            if (adapter.layout.getPriceId() != 0) {
                this.priceText = (TextView) view.findViewById(adapter.layout.getPriceId());
            }
            if (adapter.layout.getLabelId() != 0) {
                this.labelText = (TextView) view.findViewById(adapter.layout.getLabelId());
            }
            if (adapter.layout.getIconId() != 0) {
                this.iconImage = (ImageView) view.findViewById(adapter.layout.getIconId());
            }
            if (adapter.layout.getCaptionId() != 0) {
                this.captionText = (TextView) view.findViewById(adapter.layout.getCaptionId());
            }
            if (adapter.layout.getQuantityId() != 0) {
                this.quantityText = (TextView) view.findViewById(adapter.layout.getQuantityId());
            }
            if (adapter.layout.getTotalId() != 0) {
                this.totalText = (TextView) view.findViewById(adapter.layout.getTotalId());
            }
        }
    }
}
