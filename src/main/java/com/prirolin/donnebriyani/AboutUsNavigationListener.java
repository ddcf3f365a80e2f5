/*
 * A tap on the about-us screen's navigation control is handled as a back press, exactly like the
 * system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from about us.
 */
class AboutUsNavigationListener implements View.OnClickListener {
    final AIE_ABOUT_US owner;

    AboutUsNavigationListener(AIE_ABOUT_US owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
