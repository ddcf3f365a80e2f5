/*
 * Opens AIE_SEARCH_PRODUCTS from the product description screen, through an explicit Intent with
 * that screen as context on each click.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class ProductSearchListener implements View.OnClickListener {
    final ProductDescription description;
    ProductSearchListener(ProductDescription description){
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(description, AIE_SEARCH_PRODUCTS.class);
        description.startActivity(i);
    }
}
