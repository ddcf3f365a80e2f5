/*
 * Shows the signed-in customer's wish list and keeps the cart badge in step through the cart
 * change callback. onCreate sets up views and toolbar and shows the cart count. With no stored
 * customer id (0), it replaces the screen with the registration fragment; otherwise it wires the
 * buttons and a two-column grid. On each resume a registered customer's list is fetched:
 * fetchWishList sends a GET, WishListResponseListener handles the reply, parseWishList resolves
 * each entry to products through the local product query, and bindAdapter shows them.
 * onCartChanged reads the cart count again.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_WISH_LIST_ADAPTER;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART.Cart_change_listener;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIE_WISH_LIST extends FragmentActivity implements Cart_change_listener {

    ImageView cartButton, menuButton, searchButton;
    TextView cartCountText, cartCountLabel;
    RecyclerView wishListView;
    ArrayList<AIE_M_PRODUCT_LIST> productList = new ArrayList<AIE_M_PRODUCT_LIST>();
    /**
     * The data shown by the adapter; parseWishList clears and refills it.
     */
    ArrayList<AIE_M_PRODUCT> products = new ArrayList<AIE_M_PRODUCT>();
    ProgressBar progressBar;
    AIE_M_PRODUCTLAYOUT productLayout;
    private Toolbar toolbar;

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);
        TextView add_address = (TextView) findViewById(R.id.add_address);
    }

    final void loadData() {
        // Alternate entry that first obtains a token through AIE_U_REST_API_PROC and hands control
        // to WishListLoadCallback.
        new AIE_U_REST_API_PROC().fetchToken(new WishListLoadCallback(this));
    }

    @Override
    public void onCartChanged() {
        this.updateCartCount();
    }

    public void fetchWishList(Context context)
    {
        progressBar.setVisibility(View.VISIBLE);
        AIE_C_URL iee_c = new AIE_C_URL();
        String url = iee_c.getBaseUrl();
        // With a stored customer id of 42, the path is base URL + customer path + "/42/wishlist";
        // the id falls back to 0 when none is stored.
        String urlValue = url+iee_c.getCustomerPath()+"/"+Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY,0)+"/wishlist";
        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        String targetUrl = urlValue+"?access_token="+access_token;
        AIE_U_REST_API iee_u_rest_api = new AIE_U_REST_API();
        // The reply is passed as a string to WishListResponseListener, at IMMEDIATE priority, with
        // the token as a query parameter.
        iee_u_rest_api.getString(targetUrl,new WishListResponseListener(this), Request.Priority.IMMEDIATE);
    }

    public void parseWishList(JSONObject response){
        Gson gson = new Gson();
        AIE_M_PRODUCT_LIST productList = new AIE_M_PRODUCT_LIST();
        // Clearing first keeps repeated resumes from stacking duplicate entries.
        products.clear();
        AIE_M_PRODUCT iee_m_product = new AIE_M_PRODUCT();
        AIE_D_PRODUCT_QRY iee_d_product_qry = new AIE_D_PRODUCT_QRY();
        try {

            // getJSONArray throws if "data" is missing. The exception is caught below, so the list
            // stays empty and bindAdapter still runs, showing an empty grid.
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                // Each element is deserialised only to read its product id.
                productList = gson.fromJson(dataArray.get(i).toString(), AIE_M_PRODUCT_LIST.class);
                iee_m_product.setProduct_id(String.valueOf(productList.getProduct_id()));
                // Product details come from the local product query by id, not from the server
                // reply; addAll appends whatever list that query returns for the id.
                products.addAll(iee_d_product_qry.getProductById(String.valueOf(productList.getProduct_id()),this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bindAdapter();
    }

    public void updateCartCount() {
        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        // Uses the application context, so it can be called from the cart callback without holding
        // a reference to the activity's own context.
        int count = cartQry.getCartCount(getApplicationContext());
        cartCountLabel.setText(String.valueOf(count));
    }


    public void initViews() {
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setRowLayoutId(R.layout.wishlist_item);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setWeightViewId(R.id.product_weight);
        productLayout.setQuantityViewId(R.id.product_qty);
        productLayout.setCartCountViewId(R.id.cart_txtvw);
        productLayout.setPriceViewId(R.id.productPrize);
        productLayout.setDeleteViewId(R.id.delete);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);

        progressBar = (ProgressBar) findViewById(R.id.google_progress);
        cartButton = (ImageView) findViewById(R.id.cart_description);
        cartCountText = (TextView)findViewById(R.id.cart_txtvw);
        // cartCountText and cartCountLabel are looked up by the same id, so both refer to one view
        // and either setter changes the same text.
        cartCountLabel = (TextView) findViewById(R.id.cart_txtvw);
        wishListView = (RecyclerView) findViewById(R.id.aie_category_list);
        searchButton = (ImageView) findViewById(R.id.search_img);
        menuButton = (ImageView) findViewById(R.id.button);
    }

    public void setListeners() {
        cartButton.setOnClickListener(new CartCheckoutListener(this));
        menuButton.setOnClickListener(new WishListMenuClickListener(this));
        searchButton.setOnClickListener(new WishListSearchClickListener(this));
    }

    public void bindAdapter() {
        // A fresh adapter is built each time, so the grid always shows the latest products list.
        AIE_WISH_LIST_ADAPTER adapter = new AIE_WISH_LIST_ADAPTER(this, products, productLayout);
        wishListView.setAdapter(adapter);
        wishListView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_wish_list);

        initViews(); //init
        initToolbar();

        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        int count = cartQry.getCartCount(this);
        cartCountText.setText(String.valueOf(count));

        updateCartCount(); //update cart label count

        // A stored customer id of 0 means no one has registered, so the registration fragment is
        // shown with a checkout flag in its arguments.
        if (Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0) == 0) {
            Bundle args = new Bundle();
            args.putBoolean("checkout", true);
            AIE_M_REGISTRATION_T3 f = new AIE_M_REGISTRATION_T3();
            f.setArguments(args);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Replaces the whole content area with the fragment. This branch sets no listeners or
            // layout manager on the wish-list views.
            fragmentTransaction.replace(android.R.id.content, f);
            fragmentTransaction.commit();
        } else {
            updateCartCount(); //update cart label count
            setListeners();
            GridLayoutManager gridLayoutManager;
            // Two product cards per grid row.
            gridLayoutManager = new GridLayoutManager(AIE_WISH_LIST.this, 2);
            wishListView.setLayoutManager(gridLayoutManager);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistered users get no fetch here, so the list is only loaded once a customer id
        // exists.
        if (Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0) == 0) {
            //do nothing
        } else {
            // Fetching on every resume reloads the list after the user returns from another
            // screen.
            AIE_WISH_LIST.this.fetchWishList(AIE_WISH_LIST.this);
            AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
            int count = cartQry.getCartCount(this);
            cartCountText.setText(String.valueOf(count));
        }
    }
}
