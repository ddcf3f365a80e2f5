/*
 * On a message, binds all three of the main screen's product lists at once. Each list gets a new
 * adapter over one product collection, and all three share the same row layout.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import telsanor.aie_lib.ekart.Adapter.AIE_M_MAIN_PAGE_PRODUCT_ADAPTER;

class MainProductsHandler extends Handler {

    private final AIE_M_MAIN_T3 mainScreen;

    MainProductsHandler(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The pairing, as written, is: fastMovingList shows mostViewedProducts, categoryList shows
        // latestProducts, and upcomingList shows upcomingProducts.
        this.mainScreen.fastMovingList.setAdapter(new AIE_M_MAIN_PAGE_PRODUCT_ADAPTER(this.mainScreen.getActivity(), this.mainScreen.mostViewedProducts, this.mainScreen.productLayout));
        this.mainScreen.categoryList.setAdapter(new AIE_M_MAIN_PAGE_PRODUCT_ADAPTER(this.mainScreen.getActivity(), this.mainScreen.latestProducts, this.mainScreen.productLayout));
        this.mainScreen.upcomingList.setAdapter(new AIE_M_MAIN_PAGE_PRODUCT_ADAPTER(this.mainScreen.getActivity(), this.mainScreen.upcomingProducts, this.mainScreen.productLayout));
    }
}
