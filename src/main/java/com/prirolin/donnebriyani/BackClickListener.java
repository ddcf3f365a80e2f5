/*
 * Passes a click on to the product screen's onBackPressed, so the click acts like the system back
 * key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final AIE_M_PRODUCT_T3 product;

    BackClickListener(AIE_M_PRODUCT_T3 product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        this.product.onBackPressed();
    }
}
