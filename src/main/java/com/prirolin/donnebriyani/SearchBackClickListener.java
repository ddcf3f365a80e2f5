/*
 * Passes a tap on its view to the AIE_SEARCH_PRODUCTS screen's onBackPressed, so it behaves like
 * the system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from the search.
 */
class SearchBackClickListener implements View.OnClickListener {
    final AIE_SEARCH_PRODUCTS owner;

    SearchBackClickListener(AIE_SEARCH_PRODUCTS owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
