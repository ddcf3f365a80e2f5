/*
 * Click handler that programmatically clicks the button of AIE_M_MAIN_TAB's static signIn member,
 * which runs that button's own listener.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class MainTabMenuClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_T3 registration;

    MainTabMenuClickListener (AIE_M_REGISTRATION_T3 registration){
        this.registration = registration;
    }

    @Override
    public void onClick(View v) {
        AIE_M_MAIN_TAB.signIn.button.performClick();
    }
}
