/*
 * On click, the main screen starts the product search activity.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {

    private final AIE_M_MAIN_T3 mainScreen;

    SearchClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        this.mainScreen.startActivity(new Intent(this.mainScreen.getActivity(), AIE_SEARCH_PRODUCTS.class));
    }
}
