/*
 * Opens the delivery-area screen for a result from the home page.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens the choice of delivery area; the area picked comes back to the home page (request 9001).
 */
class DeliveryAreaClickListener implements View.OnClickListener {
    private final AIE_M_MAIN_T3 mainScreen;

    DeliveryAreaClickListener(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onClick(View v) {
        // Started from the fragment, so the result goes to the home page's onActivityResult with
        // code 9001.
        mainScreen.startActivityForResult(new Intent(mainScreen.getActivity(), AIE_HOME_LOCATION.class), 9001);
    }
}
