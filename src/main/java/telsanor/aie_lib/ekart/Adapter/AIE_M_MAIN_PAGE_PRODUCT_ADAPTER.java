/*
 * Lists products in a RecyclerView for a main page, with cart controls on each row. Binding a row
 * loads its image and fills the name, price, an optional struck-through discount, the weight, and
 * the quantity read from the stored cart. It then attaches listeners: tapping the image, price,
 * discount price or name opens the product page through ProductOpenListener, and the add, plus and
 * minus views get listeners built from the adapter and the holder. The quantities array is sized
 * to the product list at construction and holds the last bound quantity for each position.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_MAIN_PAGE_PRODUCT_ADAPTER extends RecyclerView.Adapter {

    AIE_M_PRODUCTLAYOUT layout;
    ArrayList<AIE_M_PRODUCT_LIST> products;
    Activity activity;
    AIE_I_CART cart;
    /**
     * One cart quantity per product position, sized once from the list given to the constructor
     * and refreshed from the cart on each bind.
     */
    int[] quantities;
    static double discountAmount;

    public AIE_M_MAIN_PAGE_PRODUCT_ADAPTER(Activity activity, ArrayList<AIE_M_PRODUCT_LIST> products, AIE_M_PRODUCTLAYOUT layout) {
        this.products = products;
        this.activity = activity;
        this.layout = layout;
        quantities = new int[products.size()];
        this.cart = new AIE_I_CART();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Inflates the item views
     */
    public ProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout.getRowLayoutId(), parent, false));
    }

    /**
     * Binds each of the item is ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((ProductViewHolder) holder, position);
    }


    public void bindProduct(ProductViewHolder holder, int position) {
        AIE_M_PRODUCT_LIST product = products.get(position);
        try {
            // Each image is resized to a square whose side is the image_picasso_pdt integer
            // resource and then center-cropped; any exception from the load is only printed.
            Picasso.with(activity).load(product.getImage()).placeholder(R.drawable.loading).error(R.drawable.loading).resize(activity.getResources().getInteger(R.integer.image_picasso_pdt), activity.getResources().getInteger(R.integer.image_picasso_pdt)).centerCrop().into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.name.setText(product.getName());
        try {
            // When the layout gives no price view id, price stays null, so the
            // NullPointerException here is caught and printed and such layouts still bind.
            holder.price.setText(String.valueOf(product.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A nonzero discount price is shown with a rupee sign and strikes through the normal
            // price; otherwise the strike-through bit is cleared, since a recycled holder may
            // still carry it from an earlier product.
            if (product.getDprice() != 0) {
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discountPrice.setText("\u20B9" + String.valueOf(product.getDprice()));
                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.discountPrice.setVisibility(View.GONE);
                holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * Hide the add button for products without a price
         */
        if ( product.getPrice() == 0) {
            holder.addButton.setVisibility(View.GONE);
        } else {
            holder.addButton.setVisibility(View.VISIBLE);
        }

        try {
            // Weight is shown unless it is the empty string or "0"; when the layout has no weight
            // view, the null view throws and the exception is only printed.
            if (!product.getWeight().equals("") && !product.getWeight().equals("0")) {
                holder.weight.setVisibility(View.VISIBLE);
                holder.weight.setText(product.getWeight());
            } else {
                holder.weight.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Take the quantity of this product already in the cart
        List<AIE_M_Cart> carts = new AIE_D_CART_QRY().getCartItems(activity);
        // The count is reset to 0 first, so a product no longer in the cart shows 0; if several
        // cart rows share the product id, the last one's quantity wins. Example: cart rows for ids
        // 7 and 9 with quantities 2 and 5 give 5 for product 9 and 0 for product 3.
        if (quantities.length != 0) {
            quantities[position] = 0;
            for (int i = 0; i < carts.size(); i++) {
                if (carts.get(i).getProduct_id().equals(product.getAie_product_id())) {
                    quantities[position] = carts.get(i).getProduct_qty();
                }
            }
        }
        try {
            holder.quantity.setText(String.valueOf(quantities[position]));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tappable view is tagged with its position so the shared ProductOpenListener can
        // read which product to open; price and discount price are null-checked because the layout
        // may omit them.
        holder.image.setTag(position);
        holder.image.setOnClickListener(new ProductOpenListener(this));
        if (holder.discountPrice != null) {
            holder.discountPrice.setTag(position);
            holder.discountPrice.setOnClickListener(new ProductOpenListener(this));
        }
        if (holder.price != null) {
            holder.price.setTag(position);
            holder.price.setOnClickListener(new ProductOpenListener(this));
        }
        holder.name.setTag(position);
        holder.name.setOnClickListener(new ProductOpenListener(this));
        bindClickListeners(holder, position);
    }

    /**
     * Runs on every bind, so the cart views get fresh tags and fresh add, plus and minus listeners
     * that replace those from the holder's previous row.
     */
    private void bindClickListeners(ProductViewHolder holder, int position) {


        holder.addButton.setTag(position);
        holder.plusButton.setTag(position);
        holder.quantity.setTag(position);
        holder.minusButton.setTag(position);


        // With none of this product in the cart, the plus, quantity and minus views are hidden;
        // otherwise they are shown again, as a recycled holder may have hidden them.
        if (quantities[position] == 0) {
            holder.plusButton.setVisibility(View.GONE);
            holder.quantity.setVisibility(View.GONE);
            holder.minusButton.setVisibility(View.GONE);
        } else {
            holder.plusButton.setVisibility(View.VISIBLE);
            holder.quantity.setVisibility(View.VISIBLE);
            holder.minusButton.setVisibility(View.VISIBLE);
        }
        holder.addButton.setOnClickListener(new MainPageAddClickListener(this, holder));
        holder.plusButton.setOnClickListener(new MainPageIncrementListener(this, holder));
        holder.minusButton.setOnClickListener(new MainPageDecrementListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createProductViewHolder(parent, i);
    }

    /**
     * Holds one row's views, looked up by the ids in the adapter's layout descriptor. Name, image,
     * plus, minus, quantity and add are always looked up, while price, discount price, badge and
     * weight are looked up only when their id is nonzero and stay null otherwise.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView image;
        TextView price;
        TextView discountPrice;
        public ImageView plusButton;
        public ImageView minusButton;
        TextView quantity;
        Button addButton;
        ImageView badge;
        TextView weight;
        final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter;


        public ProductViewHolder(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, View v) {
            super(v);
            this.adapter = adapter;
            name = (TextView) v.findViewById(adapter.layout.getNameViewId());
            try {
                image = (ImageView) v.findViewById(adapter.layout.getImageViewId());
            } catch (Exception e) {
                e.printStackTrace();

            }
            if (adapter.layout.getPriceViewId() != 0) {
                price = (TextView) v.findViewById(adapter.layout.getPriceViewId());
            }
            if (adapter.layout.getDiscountPriceViewId() != 0) {
                discountPrice = (TextView) v.findViewById(adapter.layout.getDiscountPriceViewId());
            }
            if (adapter.layout.getVegIndicatorViewId() != 0) {
                badge = (ImageView) v.findViewById(adapter.layout.getVegIndicatorViewId());
            }
            if (adapter.layout.getWeightViewId() != 0) {
                weight = (TextView) v.findViewById(adapter.layout.getWeightViewId());
            }
            minusButton = (ImageView) v.findViewById(adapter.layout.getMinusViewId());
            plusButton = (ImageView) v.findViewById(adapter.layout.getPlusViewId());
            quantity = (TextView) v.findViewById(adapter.layout.getQuantityViewId());
            addButton = (Button) v.findViewById(adapter.layout.getAddViewId());

        }


    }
}
