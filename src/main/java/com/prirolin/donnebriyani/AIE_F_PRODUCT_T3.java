/*
 * Shows one tab of products in a two-column grid, together with a cart count and a checkout
 * button. It fills fields inherited from AIE_F_PRODUCT_LIST_TAB (pageIndex, productLayout,
 * products, recyclerView and the views). Through AIE_M_PRODUCTLAYOUT it records which layout and
 * view ids each row uses. If loadProducts leaves products empty, the progress bar is shown and a
 * download for the tab's page index is started with ProductLoadCallback. The cart count is read
 * from AIE_D_CART_QRY into the cart text view, and startIntent swaps a fragment in for the
 * activity's content.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Fragment.AIE_F_PRODUCT_LIST_TAB;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;

public class AIE_F_PRODUCT_T3 extends AIE_F_PRODUCT_LIST_TAB {

    /**
     * Created once per fragment instance, with this fragment passed to CartCountHandler.
     */
    public Handler cartCountHandler = new CartCountHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.google_progress);
        // When there are no arguments, pageIndex keeps whatever value it already had.
        Bundle args = getArguments();
        if (args != null) {
            pageIndex = args.getInt(AIE_APP_CONSTANTS.PRODUCT_CATEGORY_KEY);
        }
        // Each setter stores a layout id, a view id or the description activity's class name.
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setPageIndex(pageIndex);
        productLayout.setRowLayoutId(R.layout.product_list_file);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setWeightViewId(R.id.product_weight);
        productLayout.setQuantityViewId(R.id.product_qty);
        productLayout.setCartCountViewId(R.id.cart_txtvw);
        productLayout.setAddViewId(R.id.cart_first_layout);
        productLayout.setPlusViewId(R.id.plus_image);
        productLayout.setMinusViewId(R.id.minus_imageView);
        productLayout.setPriceViewId(R.id.productPrize);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);
        productLayout.setDescriptionActivity("com.prirolin.donnebriyani.ProductDescription");
        productLayout.setWishlistViewId(R.id.add_wishlist);
        productLayout.setDescriptionViewId(R.id.description_text);
        productLayout.setDiscountLabelViewId(R.id.discount_percnt);
        loadProducts();
        // A download is started only when no products are loaded. ProductLoadCallback receives
        // this fragment, and the constructed query object is not kept.
        if(products.size()==0) {
            progressBar.setVisibility(View.VISIBLE);
            AIE_D_GET_PRODUCT_LIST newProductQuery = new AIE_D_GET_PRODUCT_LIST(getActivity(),pageIndex,new ProductLoadCallback(this));
        }
        recyclerView = (RecyclerView)view.findViewById(R.id.aie_product_list_rv);
        // The grid has two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        getActivity();
        recyclerView.setHasFixedSize(false);
        // bindViews must run before refreshCartCount and the lines below it, because they use
        // emptyText and backButton.
        bindViews(view);
        refreshCartCount();
        AIE_D_CART_QRY cartQuery = new AIE_D_CART_QRY();
        int count = cartQuery.getCartCount(getActivity());
        emptyText.setText(String.valueOf(count));
        backButton.setOnClickListener(new CheckoutClickListener(this));
        return view;
    }

    /**
     * Shows the current cart count as text; for example, 3 items become "3". String.valueOf is
     * used because setText(int) would treat the number as a string resource id.
     */
    public void refreshCartCount() {
        AIE_D_CART_QRY idCartQuery = new AIE_D_CART_QRY();
        int count = idCartQuery.getCartCount(getActivity());
        emptyText.setText(String.valueOf(count));
    }

    /** Shows the fragment the intent names, with the intent's extras as its arguments, over the screen. */
    public void startIntent(Intent intent) {
        // Only the intent's component class name and extras are used, so the intent must name an
        // explicit class or getComponent() returns null. android.R.id.content is the activity's
        // root content view.
        Fragment fragment = Fragment.instantiate(getActivity(), intent.getComponent().getClassName(), intent.getExtras());
        getActivity().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /**
     * The imageView3 and cart_txtvw views become backButton and emptyText, so emptyText is the
     * view that shows the cart count.
     */
    public void bindViews(View v){
        backButton = (ImageButton) v.findViewById(R.id.imageView3);
        emptyText = (TextView) v.findViewById(R.id.cart_txtvw);
        titleText = (TextView) v.findViewById(R.id.noproduct);
    }
}
