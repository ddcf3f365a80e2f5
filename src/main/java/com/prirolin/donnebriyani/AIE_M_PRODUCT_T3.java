/*
 * Builds on a library screen of product tabs. onCreate gives a tab-layout helper this screen's
 * layout ids, wires the toolbar buttons and shows the cart count from the cart table. It then
 * installs a handler and asks for the sub-categories, whose list the pager adapter reads. While
 * resumed, the screen is the cart's change listener, and it pushes each change into every attached
 * product page.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_PRODUCT_LIST_TAB;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCT_TABLAYOUT;

/**
 * The products of a category: a page of products for each of its sub-categories, under tabs,
 * opened on the tapped one. Back, search and cart in the toolbar; the cart count follows the
 * cart.
 */
public class AIE_M_PRODUCT_T3 extends AIE_M_PRODUCT_LIST_TAB implements AIE_I_CART.Cart_change_listener {
    private TextView cartCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is given the layout, pager and tab ids this screen uses.
        tabLayout = new AIE_M_PRODUCT_TABLAYOUT(this, R.layout.aie_product_tabs, R.id.pager, R.id.tabs);
        showTabs();
        ((TextView) findViewById(R.id.app_name)).setText(Prefs.getString(AIE_APP_CONSTANTS.CATEGORY_NAME, ""));
        cartCountText = (TextView) findViewById(R.id.cart_txtvw);
        findViewById(R.id.button).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.search).setOnClickListener(new SearchProductsClickListener(this));
        findViewById(R.id.cart).setOnClickListener(new ProductPagerCheckoutClickListener(this));
        // The count is read once here. Later cart changes arrive through onCartChanged.
        setCartCount(new AIE_D_CART_QRY().getCartCount(this));
        // Set before the fetch begins, so anything the fetch hands to updateHandler finds it in
        // place.
        updateHandler = new ProductPagerHandler(this);
        fetchSubCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, so coming back from another screen makes this one the
        // cart's listener again.
        AIE_I_CART.getInstance().setChangeListener(this);
    }

    /** Each page shown counts the cart again and renders its rows with their quantities, and so does the toolbar. */
    @Override
    public void onCartChanged() {
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            // isAdded skips pages that the state adapter still holds but has taken off the screen.
            if (page instanceof AIE_F_PRODUCT_T3 && page.isAdded()) {
                ((AIE_F_PRODUCT_T3) page).cartCountHandler.sendEmptyMessage(0);
                ((AIE_F_PRODUCT_T3) page).loadProducts();
            }
        }
    }

    public void setCartCount(int count) {
        cartCountText.setText(String.valueOf(count));
    }

    /** A page of products for each sub-category, titled with its name. */
    static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private final AIE_M_PRODUCT_T3 product;

        MyPagerAdapter(AIE_M_PRODUCT_T3 product, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.product = product;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter drops pages that are off screen, so a fresh page is built
            // every time one is asked for.
            Bundle args = new Bundle();
            // The page learns its sub-category by id alone, taken from the category at the same
            // position.
            args.putInt(AIE_APP_CONSTANTS.PRODUCT_CATEGORY_KEY, product.categories.get(position).getCategory_id());
            AIE_F_PRODUCT_T3 page = new AIE_F_PRODUCT_T3();
            page.setArguments(args);
            return page;
        }

        @Override
        public int getCount() {
            // The categories must be set before the pager asks for pages. An empty list gives no
            // pages.
            return product.categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return product.categories.get(position).getTitle();
        }
    }
}
