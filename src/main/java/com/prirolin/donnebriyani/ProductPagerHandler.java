/*
 * On a message, sets up the product screen's pager and tab strip and opens the tab named by the
 * launching intent.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class ProductPagerHandler extends Handler {

    private final AIE_M_PRODUCT_T3 product;

    ProductPagerHandler(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Falls back to the first page when the intent carries no position extra.
        int tabPosition = this.product.getIntent().getIntExtra(AIE_APP_CONSTANTS.PRODUCT_POSITION, 0);
        this.product.tabLayout.getViewPager().setAdapter(new AIE_M_PRODUCT_T3.MyPagerAdapter(this.product, this.product.getSupportFragmentManager()));
        // The strip is linked after the adapter is set, and the current item is chosen after both.
        this.product.tabLayout.getTabLayout().setViewPager(this.product.tabLayout.getViewPager());
        this.product.tabLayout.getViewPager().setCurrentItem(tabPosition);
        // 4dp between pages
        int pageMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.product.getResources().getDisplayMetrics());
        this.product.tabLayout.getViewPager().setPageMargin(pageMarginPx);
    }

}
