/*
 * RecyclerView adapter that shows a list of products, with image, name, price, optional discounted
 * price, a veg or non-veg icon, and the quantity held in the local cart. Each row's layout and
 * view ids come from the layout descriptor passed in, and each ViewHolder resolves them once when
 * it is created. Every bind attaches an image click listener that receives the adapter, and a
 * remove listener that receives the adapter and the row position. Removal goes through
 * deleteFromWishlist, which builds the customer wish-list URL and issues a deleteMap request.
 * deleteFromWishlistWithNewToken fetches a token first and passes the same arguments to its
 * callback.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT;
import telsanor.aie_lib.ekart.Model.AIE_M_WISH_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists wish-list products. Every view id and the row layout come from the AIE_M_PRODUCTLAYOUT
 * getters.
 */
public class AIE_WISH_LIST_ADAPTER extends RecyclerView.Adapter {

    AIE_I_CART cartInterface;
    Activity activity;
    AIE_M_PRODUCTLAYOUT layout;
    ArrayList<AIE_M_PRODUCT> products;



    AIE_M_WISH_LIST wishList = new AIE_M_WISH_LIST();


    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it are
     * seen by getItemCount and binds once the adapter is notified.
     */
    public AIE_WISH_LIST_ADAPTER(Activity activity, ArrayList<AIE_M_PRODUCT> products, AIE_M_PRODUCTLAYOUT layout) {
        this.products = products;
        this.activity = activity;
        this.layout = layout;
        cartInterface = new AIE_I_CART();

    }

    @Override
    public int getItemCount() {
        // The row count always follows the product list's size; a null list throws here.
        return products.size();
    }

    public ProductViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's root params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout.getRowLayoutId(), parent, false);
        return new ProductViewHolder(view);
    }

    /**
     * Each group of views is filled inside its own try block, so a failure in one (a null image
     * URL, for example) is logged and the remaining views still bind.
     */
    public void bindProduct(ProductViewHolder holder, int position) {
        AIE_M_PRODUCT product = products.get(position);

        try {
            // The row position goes into the tag on every bind, before the image, because holders
            // are recycled and would otherwise carry an old position.
            holder.imageView.setTag(position);
            // A new listener object is attached on every bind and receives this adapter.
            holder.imageView.setOnClickListener(new WishListProductClickListener(this));
            // Spaces in the URL become %20, e.g. "a b.jpg" loads as "a%20b.jpg". A null image
            // throws and is caught below. The loading drawable serves as both placeholder and
            // error image, and the picture is resized to a square whose side is the integer
            // resource, then center-cropped.
            Picasso.with(activity).load(product.getImage().replaceAll(" ", "%20"))
                    .placeholder(R.drawable.loading).error(R.drawable.loading)
                    .resize(activity.getResources().
                                    getInteger(R.integer.image_picasso_pdt),
                            activity.getResources().
                                    getInteger(R.integer.image_picasso_pdt))
                    .centerCrop().into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Turns "&amp;" into "&" and drops "&quot;" entirely, e.g. "A &amp; B &quot;X&quot;"
        // becomes "A & B X".
        holder.nameView.setText(product.getName().replace("amp;", "").replace("&quot;", ""));
        // The regular price is shown as a bare number, while the discounted price gets a rupee
        // sign prefix.
        holder.priceView.setText(String.valueOf(product.getPrice()));

        try {
            // A discounted price of 0 means there is no discount, so the discount view is hidden
            // and a recycled holder's strike-through is cleared.
            if (product.getDprice() == 0) {
                holder.discountView.setVisibility(View.GONE);
                // Masking with the inverted flag clears only the strike-through bit and keeps the
                // other paint flags.
                holder.priceView.setPaintFlags(holder.priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.discountView.setVisibility(View.VISIBLE);
                holder.discountView.setText("\u20B9" + product.getDprice());

                // strike through the regular price when a discounted price is shown
                holder.priceView
                        .setPaintFlags(holder.discountView.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // A tag of "VEG" selects the getVegIconId() icon and any other tag selects
            // getNonVegIconId(). A null tag throws, is logged, and leaves the icon unchanged.
            if (product.getTag().equals("VEG"))
                holder.typeIcon.setBackgroundResource(layout.getVegIconId());
            else
                holder.typeIcon.setBackgroundResource(layout.getNonVegIconId());
        } catch (Exception e) {
            e.printStackTrace();
        }



        try {
            // A new query object is made per bind. The cart model carries only the product id,
            // which is all the quantity lookup is given.
            AIE_D_CART_QRY database = new AIE_D_CART_QRY();
            AIE_M_Cart cart = new AIE_M_Cart();
            cart.setProduct_id(product.getProduct_id());
            holder.totalText.setText(String.valueOf(database.getProductQuantity(cart, activity)));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The third argument is passed as 0 on every bind.
        setClickListener(holder, position, 0);
    }

    private void setClickListener(final ProductViewHolder holder, final int position, final int isTotal) {



        // The listener captures this bind's position. Each rebind replaces it, so a recycled
        // holder never keeps an earlier row's position.
        holder.removeButton.setOnClickListener(new WishListDeleteClickListener(this,position));
    }


    /**
     * The JSON is parsed only as a check; a parse failure is logged and the request is still sent.
     * The parameter map is sent empty.
     */
    public void deleteFromWishlist(final Context context, String wishlistJson, String productId) {
        try {
            new JSONObject(wishlistJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> params = new HashMap<String, String>();

        // Example: with stored customer id 12 and productId "5", the URL is base + customer path
        // + "/12/wishlist/5". The stored id falls back to 0 when none is saved.
        String url = AIE_C_URL.getBaseUrl() + new AIE_C_URL().getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0)
                + "/wishlist/" + productId;

        // The token is appended as a raw query parameter without URL encoding.
        url = url + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        // The callback receives this adapter together with the same context, JSON and product id
        // this call was given.
        new AIE_U_REST_API().deleteMap(url, params,new WishListDeleteCallback(this,context,wishlistJson,productId), Request.Priority.HIGH);

    }


    /**
     * Fetches a token and hands the callback the same three arguments that deleteFromWishlist
     * takes.
     */
    final void deleteFromWishlistWithNewToken(final Context context, final String wishlistJson, final String productId) {
        new AIE_U_REST_API_PROC().fetchToken(new WishListTokenCallback(this,context,wishlistJson,productId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductViewHolder instances.
        bindProduct((ProductViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    /**
     * A non-static inner class, so the constructor can read the adapter's layout and activity.
     */
    public class ProductViewHolder extends
            RecyclerView.ViewHolder {

        TextView nameView;

        ImageView imageView;
        TextView priceView;
        TextView discountView;

        ImageView typeIcon;



        TextView totalText;

        TextView labelText;



        public ImageView removeButton;


        public ProductViewHolder(View itemView) {
            super(itemView);

            // The name, quantity and delete views are looked up unconditionally. The price,
            // discount, veg and weight views are looked up only when their id is non-zero, and
            // otherwise stay null. bindProduct uses priceView outside any try block, so the layout
            // must supply a price view id.
            nameView = (TextView) itemView
                    .findViewById(layout.getNameViewId());
            try {
                imageView = (ImageView) itemView
                        .findViewById(layout.getImageViewId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (layout.getPriceViewId() != 0)
                priceView = (TextView) itemView
                        .findViewById(layout.getPriceViewId());
            if (layout.getDiscountPriceViewId() != 0)
                discountView = (TextView) itemView
                        .findViewById(layout.getDiscountPriceViewId());
            if (layout.getVegIndicatorViewId() != 0)
                typeIcon = (ImageView) itemView
                        .findViewById(layout.getVegIndicatorViewId());
            if (layout.getWeightViewId() != 0)
                quantitySpinner = (Spinner) itemView
                        .findViewById(layout.getWeightViewId());


            totalText = (TextView) itemView
                    .findViewById(layout.getQuantityViewId());


            // Looked up in the activity rather than in the row, because the cart count view
            // belongs to the screen; every holder repeats the lookup.
            labelText = (TextView) activity.findViewById(layout.getCartCountViewId());


            removeButton = (ImageView) itemView
                    .findViewById(layout.getDeleteViewId());

        }

        /**
         * Assigned only when the layout gives a non-zero weight view id, otherwise it stays null.
         */
        Spinner quantitySpinner;

    }
}
