/*
 * Handles a tap on a delivery location row. It saves that location's id in preferences, returns
 * its area name as "result" and its branch id as "branch_id" to the caller with RESULT_OK, and
 * finishes the screen.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_DELIVERY_LOC_ADAPTER;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.RecyclerItemClickListener;

class DeliveryLocationItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    final AIE_HOME_LOCATION owner;

    DeliveryLocationItemClickListener(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position is looked up in the adapter's static locations list, not in the owner's
        // storeLocations or filteredLocations.
        Prefs.putInt(AIE_APP_CONSTANTS.LOCATION_ID, AIE_M_DELIVERY_LOC_ADAPTER.locations.get(position).getId());
        Intent i = new Intent();
        i.putExtra("result", AIE_M_DELIVERY_LOC_ADAPTER.locations.get(position).getArea_name());
        i.putExtra("branch_id", AIE_M_DELIVERY_LOC_ADAPTER.locations.get(position).getBranch_id());
        // The result must be set before finish for the caller to receive it.
        owner.setResult(AIE_HOME_LOCATION.RESULT_OK, i);
        owner.finish();
    }
}
