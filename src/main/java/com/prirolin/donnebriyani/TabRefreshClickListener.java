/*
 * Each click toggles the main screen's sliding menu, opening it when closed and closing it when
 * open.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class TabRefreshClickListener implements View.OnClickListener {

    private final AIE_M_MAIN_T3 mainScreen;

    TabRefreshClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        this.mainScreen.slidingMenuInitialiser.getSlidingMenu().toggle();
    }

}
