/*
 * Lists the products for a category name passed in the "more" extra, in a two-column grid, and
 * keeps a cart-count badge current. The activity registers itself as the change listener on the
 * AIE_I_CART singleton. On each cart change it recounts the cart and posts message 0 to
 * MainPageHandler, which holds this activity. configureLayout also posts message 0 after recording
 * the view ids each product row uses. Clicks on the button layout, search icon and cart image go
 * to three listener classes that each receive this activity.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Adapter.AIE_M_MAIN_PAGE_PRODUCT_ADAPTER;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

public class MainPageProductList extends FragmentActivity implements AIE_I_CART.Cart_change_listener {

    ImageView searchIcon;

    LinearLayout buttonLayout;

    TextView cartCountText, appNameText;

    ImageView cartImage;

    RecyclerView offersRecycler;

    protected AIE_M_PRODUCTLAYOUT productLayout;

    /**
     * Starts empty and is replaced by a query result only for the three category names that
     * onCreate recognises.
     */
    protected ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<>();

    /**
     * Both configureLayout and onCartChanged post empty message 0 here.
     */
    Handler handler = new MainPageHandler(this);

    /**
     * Category name taken from the "more" extra; it stays null when there are no extras.
     */
    String category;

    AIE_M_MAIN_PAGE_PRODUCT_ADAPTER productAdapter;

    /**
     * Page index 0 and the row, name, image, weight, quantity, add, plus, minus, price and
     * discount-price ids are stored on a new AIE_M_PRODUCTLAYOUT before the handler is signalled.
     */
    private void configureLayout(ArrayList<AIE_M_PRODUCT_LIST> products) {
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setPageIndex(0);
        productLayout.setRowLayoutId(R.layout.aie_category_list_item);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setWeightViewId(R.id.product_weight);
        productLayout.setQuantityViewId(R.id.product_qty);
        productLayout.setAddViewId(R.id.cart_first_layout);
        productLayout.setPlusViewId(R.id.plus_image);
        productLayout.setMinusViewId(R.id.minus_imageView);
        productLayout.setPriceViewId(R.id.productPrize);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);
        // The product description screen is given as a fully qualified class name string, not as a
        // Class object.
        productLayout.setDescriptionActivity("com.prirolin.donnebriyani.ProductDescription");

        handler.sendEmptyMessage(0);
    }

    /**
     * Runs through AIE_I_CART on cart changes; the badge is refreshed before the handler is
     * signalled.
     */
    @Override
    public void onCartChanged() {
        updateCartCount();
        handler.sendEmptyMessage(0);
    }


    public void initViews() {

        searchIcon = (ImageView) findViewById(R.id.search);
        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);
        cartCountText = (TextView) findViewById(R.id.cart_txtvw);
        appNameText = (TextView) findViewById(R.id.app_name);
        cartImage = (ImageView) findViewById(R.id.cart);
        offersRecycler = (RecyclerView) findViewById(R.id.more_offers_recyclerview);
        // A span count of 2 lays the products out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        offersRecycler.setLayoutManager(gridLayoutManager);
    }

    public void setClickListeners() {

        buttonLayout.setOnClickListener(new MainPageCloseListener(MainPageProductList.this));

        searchIcon.setOnClickListener(new MainPageSearchListener(MainPageProductList.this));

        cartImage.setOnClickListener(new MainPageCheckoutListener(MainPageProductList.this));

    }

    /**
     * Queries the cart store on every call and shows the returned number as text, so a count of 3
     * shows "3".
     */
    public void updateCartCount() {

        AIE_D_CART_QRY dcq = new AIE_D_CART_QRY();
        int count = dcq.getCartCount(MainPageProductList.this);
        cartCountText.setText(String.valueOf(count));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_more_offers);
        // Registers this activity on the AIE_I_CART singleton so that onCartChanged runs whenever
        // the cart changes.
        AIE_I_CART.getInstance().setChangeListener(MainPageProductList.this);

        initViews();

        try {
            // With no extras, getExtras() is null and the exception is printed. category then
            // stays null and the title keeps its layout text.
            category = getIntent().getExtras().getString("more");
            appNameText.setText(category);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setClickListeners();

        AIE_D_PRODUCT_QRY pq = new AIE_D_PRODUCT_QRY();
        // This local named category hides the String field, which is why the checks below use
        // this.category.
        AIE_M_CATEGORY category = new AIE_M_CATEGORY();
        // "New Arrival" maps to "latest", "Fast Moving" to "mostviewed" and "Up Coming" to
        // "upcoming". For any other name, or none, products stays empty.
        if ("New Arrival".equals(this.category)) {
            products = pq.getProductsByType("latest", MainPageProductList.this);
        } else if ("Fast Moving".equals(this.category)) {
            products = pq.getProductsByType("mostviewed", MainPageProductList.this);
        } else if ("Up Coming".equals(this.category)) {
            products = pq.getProductsByType("upcoming", MainPageProductList.this);
        }

        // Runs even when no category matched, so the layout is set up and the handler signalled
        // with an empty product list.
        configureLayout(products);

    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate never sets the badge, so this first fills it after creation and refreshes it on
        // every return. Failures are ignored so the screen still opens.
        try {
            AIE_D_CART_QRY cm = new AIE_D_CART_QRY();
            int cartCount = cm.getCartCount(MainPageProductList.this);
            cartCountText.setText(String.valueOf(cartCount));
        } catch (Exception e) {
        }

    }
}
