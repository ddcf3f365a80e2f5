/*
 * Any message, whatever its contents, rebuilds the product adapter from the page's products and
 * productLayout and sets it on offersRecycler. The list then shows products as they stand when the
 * message is handled.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import telsanor.aie_lib.ekart.Adapter.AIE_M_MAIN_PAGE_PRODUCT_ADAPTER;

class MainPageHandler extends Handler {
    final MainPageProductList page;
    MainPageHandler(MainPageProductList page){
        this.page = page;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        page.productAdapter = new AIE_M_MAIN_PAGE_PRODUCT_ADAPTER(page, page.products, page.productLayout);
        page.offersRecycler.setAdapter(page.productAdapter);
        page.productAdapter.notifyDataSetChanged();
    }
}
