/*
 * Receives downloaded products. On success it replaces owner.products, saves them through the
 * product query and shows them in a new adapter built with owner.productLayout. On failure it
 * keeps any products already loaded and shows the empty text only when that list is empty.
 */
package com.prirolin.donnebriyani;

import android.view.View;

import telsanor.aie_lib.ekart.Adapter.AIE_M_PRODUCT_ADAPTER;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class ProductLoadCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_F_PRODUCT_T3 owner;

    ProductLoadCallback(AIE_F_PRODUCT_T3 owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Boolean success, Object data) {
        System.out.println("success"+ success);
        if(success) {
            owner.progressBar.setVisibility(View.GONE);
            owner.products = (ArrayList)data;
            // Products are stored before the adapter is built, so the saved rows and the displayed
            // list are the same set.
            new AIE_D_PRODUCT_QRY().insertProducts(owner.products, owner.getActivity());
            owner.recyclerView.setAdapter(new AIE_M_PRODUCT_ADAPTER(owner.getActivity(), owner.products,owner.productLayout));
            owner.recyclerView.getAdapter().notifyDataSetChanged();
            owner.emptyText.setVisibility(View.GONE);
            owner.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            // owner.products must be non-null here, since size() is called on it.
            if(owner.products.size() == 0) {
                owner.emptyText.setVisibility(View.VISIBLE);
                owner.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
