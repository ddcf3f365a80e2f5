/*
 * Handles any message from the product tab, whatever its what value. It hides the tab's progress
 * bar and sets a new adapter built from the tab's activity, its current products list and
 * productLayout.
 */
package telsanor.aie_lib.ekart.Fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_ADAPTER;

class ProductListHandler extends Handler {

    private final AIE_F_PRODUCT_LIST_TAB tab;

    ProductListHandler(AIE_F_PRODUCT_LIST_TAB tab){

        this.tab = tab;

    }

    public void handleMessage(Message message){

        super.handleMessage(message);

        //Now we got our prods , stop the progress bar and render
        tab.progressBar.setVisibility(View.GONE);
        tab.recyclerView.setAdapter(new AIE_M_PRODUCT_ADAPTER(tab.getActivity(),tab.products,tab.productLayout));

    }

}
