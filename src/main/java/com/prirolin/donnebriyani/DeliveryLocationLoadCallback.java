/*
 * Receives the downloaded delivery locations. On success it stores them as owner.storeLocations,
 * the list BranchSearchWatcher filters, and shows them in the recycler. On failure it hides the
 * progress bar, shows a toast and finishes the activity.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_DELIVERY_LOC_ADAPTER;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class DeliveryLocationLoadCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_HOME_LOCATION owner;

    DeliveryLocationLoadCallback(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Boolean success, Object data) {
        if (success) {
            owner.progressBar.setVisibility(View.GONE);
            // Raw unchecked cast; data must be a list of the location models the adapter renders.
            owner.storeLocations = (ArrayList) data;
            System.out.println("location size" + owner.storeLocations.size());
            owner.locationRecycler.setAdapter(new AIE_M_DELIVERY_LOC_ADAPTER(owner, owner.storeLocations));

        } else {
            owner.progressBar.setVisibility(View.GONE);
            Toast.makeText(owner.getApplicationContext(), "No Delivery areas found", Toast.LENGTH_LONG).show();
            owner.finish();
        }

    }
}
