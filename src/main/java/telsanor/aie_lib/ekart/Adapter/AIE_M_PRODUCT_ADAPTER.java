/*
 * Lists products in a RecyclerView with a discount label, a veg indicator colour and cart icons on
 * each row. Binding a row loads its image and fills the name, price, discount price with a
 * computed percentage, the indicator colour, the weight, and the quantity held in the stored cart.
 * It then tags and wires its views: image, price, discount price and name open the product page
 * through ProductOpenListener, and the cart, plus and minus icons get listeners built from the
 * adapter alone. The quantities array is sized to the product list at construction and holds each
 * position's last bound quantity.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_WISH_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_PRODUCT_ADAPTER extends RecyclerView.Adapter {

    AIE_M_PRODUCTLAYOUT layout;
    ArrayList<AIE_M_PRODUCT_LIST> products;
    Activity activity;
    AIE_I_CART cart;
    int[] quantities;
    /**
     * Static, so shared by every instance; it only carries the percentage from its computation to
     * the label within one bind.
     */
    static float discountPercent;
    AIE_M_WISH_LIST wishList = new AIE_M_WISH_LIST();

    public AIE_M_PRODUCT_ADAPTER(Activity activity, ArrayList<AIE_M_PRODUCT_LIST> products, AIE_M_PRODUCTLAYOUT layout) {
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
            // Spaces in the image URL are turned into %20 before loading, and the image is resized
            // to a square whose side is the image_picasso_pdt integer resource, then
            // center-cropped.
            Picasso.with(activity).load(product.getImage().replaceAll(" ", "%20")).placeholder(R.drawable.loading).error(R.drawable.loading).resize(activity.getResources().getInteger(R.integer.image_picasso_pdt), activity.getResources().getInteger(R.integer.image_picasso_pdt)).centerCrop().into(holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.name.setText(product.getName());
        try {
            holder.price.setText(String.valueOf(product.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (product.getDprice() != 0) {
                holder.discountPrice.setVisibility(View.VISIBLE);
                holder.discountLabel.setVisibility(View.VISIBLE);
                holder.discountPrice.setText("\u20B9" + String.valueOf(product.getDprice()));
                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The base is getAie_product_price: a base of 200 and a discount price of 150 give
                // 50 * 100 / 200 = 25, which Math.round turns into the int 25 and the float field
                // stores as 25.0, so the label reads "25.0% Off".
                discountPercent = Math.round((float) ((product.getAie_product_price() - product.getDprice()) * 100.0
                        / product.getAie_product_price()));

                holder.discountLabel.setText(discountPercent + "% Off");
            } else {
                // Without a discount the discount price and label are hidden and the
                // strike-through bit is cleared, since a recycled holder may still carry them from
                // an earlier product.
                holder.discountPrice.setVisibility(View.GONE);
                holder.discountLabel.setVisibility(View.GONE);
                holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only a tag exactly equal to "Veg" gives the green background and any other tag gives
            // red; a null tag or a missing indicator view throws, and the exception is only
            // printed.
            if (product.getTag().equals("Veg")) {
                holder.vegIndicator.setBackgroundResource(R.drawable.green);
            } else {
                holder.vegIndicator.setBackgroundResource(R.drawable.red);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Weight is shown unless it is the empty string or "0"; a layout without a weight view
            // leaves the field null, and the resulting exception is only printed.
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
        // cart rows match the product id, the last match's quantity is kept.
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

        bindClickListeners(holder, position);
    }

    /**
     * Layouts used with this adapter must supply image, discount price, price and name views, and
     * the cart, plus and minus icons, since these calls run outside any try block.
     */
    private void bindClickListeners(ProductViewHolder holder, int position) {

        // Each view is tagged with its position, and the shared ProductOpenListener reads that tag
        // to know which product to open.
        holder.image.setTag(position);
        holder.image.setOnClickListener(new ProductOpenListener(this));
        holder.discountPrice.setTag(position);
        holder.discountPrice.setOnClickListener(new ProductOpenListener(this));
        holder.price.setTag(position);
        holder.price.setOnClickListener(new ProductOpenListener(this));
        holder.name.setTag(position);
        holder.name.setOnClickListener(new ProductOpenListener(this));
        // The add, plus and minus listeners here are built from the adapter only, unlike the main
        // page adapter's, which also receive the holder.
        holder.cartIcon.setTag(position);
        holder.cartIcon.setOnClickListener(new MainPageAddClickListener(this));
        // leftIcon holds the plus view and rightIcon the minus view, so increment is wired to the
        // left icon and decrement to the right.
        holder.leftIcon.setTag(position);
        holder.leftIcon.setOnClickListener(new MainPageIncrementListener(this));
        holder.rightIcon.setTag(position);
        holder.rightIcon.setOnClickListener(new MainPageDecrementListener(this));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createProductViewHolder(parent, i);
    }

    /**
     * Holds one row's views by the descriptor's ids; price, discount price, veg indicator and
     * weight are looked up only when their id is nonzero and otherwise stay null.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView name, extraLabel, weight;
        ImageView image;
        TextView price, discountLabel;
        TextView discountPrice;
        public ImageView rightIcon;
        public ImageView leftIcon;
        ImageView vegIndicator, cartIcon;
        TextView quantity;
        final AIE_M_PRODUCT_ADAPTER adapter;

        public ProductViewHolder(AIE_M_PRODUCT_ADAPTER adapter, View v) {
            super(v);
            this.adapter = adapter;
            name = (TextView) v.findViewById(adapter.layout.getNameViewId());
            discountLabel = (TextView) v.findViewById(adapter.layout.getDiscountLabelViewId());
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
                vegIndicator = (ImageView) v.findViewById(adapter.layout.getVegIndicatorViewId());
            }
            if (adapter.layout.getWeightViewId() != 0) {
                weight = (TextView) v.findViewById(adapter.layout.getWeightViewId());
            }
            leftIcon = (ImageView) v.findViewById(adapter.layout.getPlusViewId());
            rightIcon = (ImageView) v.findViewById(adapter.layout.getMinusViewId());
            quantity = (TextView) v.findViewById(adapter.layout.getQuantityViewId());
            cartIcon = (ImageView) v.findViewById(adapter.layout.getAddViewId());
            // The cart count label is looked up in the activity, not in the row, so every holder
            // references the same activity-level view.
            extraLabel = (TextView) adapter.activity.findViewById(adapter.layout.getCartCountViewId());

        }


    }
}
