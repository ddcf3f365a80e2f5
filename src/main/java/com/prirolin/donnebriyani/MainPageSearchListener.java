/*
 * Opens AIE_SEARCH_PRODUCTS from the main product list; each click starts it through an explicit
 * Intent with the page as context.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class MainPageSearchListener implements View.OnClickListener {
    final MainPageProductList page;
    MainPageSearchListener(MainPageProductList page){
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.startActivity(new Intent(page, AIE_SEARCH_PRODUCTS.class));
    }
}
