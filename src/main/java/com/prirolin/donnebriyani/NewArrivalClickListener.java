/*
 * On click, opens the main-page product list with "more" set to "New Arrival". That value sets it
 * apart from the fast-moving and upcoming listeners.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class NewArrivalClickListener implements View.OnClickListener {

    private final AIE_M_MAIN_T3 mainScreen;

    NewArrivalClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.mainScreen.getActivity(), MainPageProductList.class);
        i.putExtra("more", "New Arrival");
        this.mainScreen.startActivity(i);
    }

}
