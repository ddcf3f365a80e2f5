/*
 * Passes a click to the owner's onBackPressed, so the on-screen back control acts like the system
 * back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class LocationBackClickListener implements View.OnClickListener {
    final AIE_HOME_LOCATION owner;

    LocationBackClickListener(AIE_HOME_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
