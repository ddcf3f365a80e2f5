/*
 * On click, opens the main-page product list with "more" set to "Up Coming". This sets it apart
 * from the fast-moving and new-arrival listeners, which use the same key.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class UpComingClickListener implements View.OnClickListener {

    private final AIE_M_MAIN_T3 mainScreen;

    UpComingClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.mainScreen.getActivity(), MainPageProductList.class);
        i.putExtra("more", "Up Coming");
        this.mainScreen.startActivity(i);
    }

}
