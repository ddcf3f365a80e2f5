/*
 * Filters the owner's store locations by branch name as the user types, then puts a new
 * delivery-location adapter into the owner's recycler. onTextChanged reads owner.storeLocations
 * and rebuilds owner.filteredLocations in place. The before and after callbacks are empty, so
 * filtering runs on each keystroke rather than after editing ends.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_DELIVERY_LOC_ADAPTER;

import android.text.Editable;
import android.text.TextWatcher;

class BranchSearchWatcher implements TextWatcher {
    /**
     * The activity whose location lists and recycler this watcher reads and replaces.
     */
    final AIE_HOME_LOCATION owner;

    BranchSearchWatcher(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty or whitespace-only text shows the full storeLocations list again in the else
        // branch.
        if (!s.toString().trim().equals("")) {
            // A single character changes nothing, so whatever list was shown before stays; for
            // example "c" leaves the list alone, while "ce" filters it.
            if (s.toString().length() > 1) {

                owner.filteredLocations.clear();
                for (int i = 0; i < owner.storeLocations.size(); i++) {
                    // The match is a case-insensitive prefix test on the branch name, so "ce"
                    // matches "Central" but not "Mid Central".
                    if (owner.storeLocations.get(i).getBranch_name().toLowerCase().startsWith(s.toString().toLowerCase()))
                        owner.filteredLocations.add(owner.storeLocations.get(i));
                }
                AIE_M_DELIVERY_LOC_ADAPTER adapter = new AIE_M_DELIVERY_LOC_ADAPTER(owner, owner.filteredLocations);
                owner.locationRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            AIE_M_DELIVERY_LOC_ADAPTER adapter = new AIE_M_DELIVERY_LOC_ADAPTER(owner, owner.storeLocations);
            owner.locationRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
