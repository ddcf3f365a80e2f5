/*
 * Shows a product search screen with results in a two-column grid. onCreate inflates the layout,
 * and initViews looks up the views, fills the product-card view mapping and attaches a
 * SearchTextWatcher that gets this activity and a product query. setListeners then wires the back
 * and cart buttons, and the cart count is read from the local cart query. bindAdapter builds a new
 * adapter from productList and productLayout each time it runs. The cart count is read again on
 * every resume, so changes made on other screens show up when the user returns.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_ADAPTER;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

import java.util.ArrayList;

public class AIE_SEARCH_PRODUCTS extends FragmentActivity {

    ArrayAdapter<String> suggestionAdapter=null;
    ImageView backButton,cartButton;
    RecyclerView searchResultList;
    /**
     * This class never assigns productList, so it stays null unless it is set from outside before
     * bindAdapter hands it to the adapter.
     */
    ArrayList<AIE_M_PRODUCT_LIST> productList;
    EditText searchField;
    TextView cartCountText;
    private void setListeners() {
        backButton.setOnClickListener(new SearchBackClickListener(this));
        cartButton.setOnClickListener(new CartCheckoutListener(this));
    }

    LinearLayout noProductLayout;
    protected AIE_M_PRODUCTLAYOUT productLayout;
    /**
     * Must run before initViews, because every findViewById there looks in the content view set
     * here.
     */
    public void setLayout(){
        setContentView(R.layout.search_products);
    }
    public void initViews(){
        searchField = (EditText) findViewById(R.id.search_toolbar_new);
        backButton = (ImageView) findViewById(R.id.button);
        cartCountText = (TextView)findViewById(R.id.cart_txtvw);
        cartButton = (ImageView) findViewById(R.id.cart);
        noProductLayout = (LinearLayout) findViewById(R.id.no_product_layout);

        // Maps the views of a product card for the product adapter
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setRowLayoutId(R.layout.product_list_file);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setQuantityViewId(R.id.product_qty);
        productLayout.setCartCountViewId(R.id.cart_txtvw);
        productLayout.setAddViewId(R.id.cart_first_layout);
        productLayout.setPlusViewId(R.id.plus_image);
        productLayout.setMinusViewId(R.id.minus_imageView);
        productLayout.setPriceViewId(R.id.productPrize);
        // The description screen is named by its fully qualified class name as a string, so
        // renaming or moving ProductDescription needs a matching change here.
        productLayout.setDescriptionActivity("com.prirolin.donnebriyani.ProductDescription");
        productLayout.setDescriptionViewId(R.id.description_text);
        productLayout.setDiscountLabelViewId(R.id.discount_percnt);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);

        AIE_D_PRODUCT_QRY productQry = new AIE_D_PRODUCT_QRY();

        searchResultList = (RecyclerView) findViewById(R.id.aie_product_list_rv_search);
        // Span count 2 puts two product cards in each grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AIE_SEARCH_PRODUCTS.this, 2);
        searchResultList.setLayoutManager(gridLayoutManager);
        // The watcher is added last, after the list has its layout manager, so any results it
        // binds can be laid out straight away.
        searchField.addTextChangedListener(new SearchTextWatcher(this,productQry));
    }

    public void bindAdapter(){
        // A new adapter replaces the old one on each call, so the grid always shows the current
        // contents of productList.
        searchResultList.setAdapter(new AIE_M_PRODUCT_ADAPTER(this,productList,productLayout));
        searchResultList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs first, then the soft keyboard is hidden using the window
        // token of whichever view still has focus.
        super.onBackPressed();
        try {
            View v = getCurrentFocus();
            if (v != null) {
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        initViews();
        setListeners();
        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        int count = cartQry.getCartCount(this);
        cartCountText.setText(String.valueOf(count));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate count lookup, so items added or removed on other screens are
        // reflected when this one comes back to the front.
        AIE_D_CART_QRY cartQry = new AIE_D_CART_QRY();
        int count = cartQry.getCartCount(this);
        cartCountText.setText(String.valueOf(count));
    }
}
