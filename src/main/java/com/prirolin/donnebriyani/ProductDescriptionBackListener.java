/*
 * Back arrow on the product description screen: a click calls its onBackPressed, as the system
 * Back key does.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class ProductDescriptionBackListener implements View.OnClickListener {
    final ProductDescription description;
    ProductDescriptionBackListener(ProductDescription description){
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        description.onBackPressed();
    }
}
