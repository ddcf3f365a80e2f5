/*
 * Opens the product search activity from the product screen, with that activity itself as the
 * intent's context.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class SearchProductsClickListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 product;

    SearchProductsClickListener(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Intent searchIntent = new Intent(this.product, AIE_SEARCH_PRODUCTS.class);
        this.product.startActivity(searchIntent);
    }
}
