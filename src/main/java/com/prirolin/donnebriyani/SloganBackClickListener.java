/*
 * Click listener for the SloganContest screen. A tap runs the screen's own hideKeyboard and then
 * its onBackPressed.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class SloganBackClickListener implements View.OnClickListener {
    final SloganContest owner;

    SloganBackClickListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before back navigation runs.
        owner.hideKeyboard();
        owner.onBackPressed();
    }
}
