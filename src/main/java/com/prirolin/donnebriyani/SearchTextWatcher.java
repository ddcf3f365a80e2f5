/*
 * A text watcher for the search screen that acts only after each edit. It runs a name query,
 * stores the result in the owner's productList field, rebinds the list and then sets the notice's
 * visibility. The other two callbacks are left empty.
 */
package com.prirolin.donnebriyani;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;

/**
 * As the customer types, shows the stored products whose name holds the text, or the
 * no-product notice when none does.
 */
class SearchTextWatcher implements TextWatcher {
    final AIE_SEARCH_PRODUCTS owner;
    final AIE_D_PRODUCT_QRY productQry;

    SearchTextWatcher(AIE_SEARCH_PRODUCTS owner, AIE_D_PRODUCT_QRY productQry) {
        this.owner = owner;
        this.productQry = productQry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so leading or trailing spaces do not change the query. The list is
        // assigned before bindAdapter, so the rebind sees the new result.
        owner.productList = productQry.searchProductsByName(s.toString().trim(), owner);
        owner.bindAdapter();
        owner.noProductLayout.setVisibility(owner.productList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
