/*
 * Closes the main product list: each click calls finish on the MainPageProductList passed in.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class MainPageCloseListener implements View.OnClickListener {
    final MainPageProductList page;
    MainPageCloseListener(MainPageProductList page){
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.finish();
    }
}
