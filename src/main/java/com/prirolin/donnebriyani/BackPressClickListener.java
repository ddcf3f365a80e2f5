/*
 * Click handler that turns a view click into a back press on the activity returned by the
 * registration's getActivity().
 */
package com.prirolin.donnebriyani;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_T3 registration;

    BackPressClickListener (AIE_M_REGISTRATION_T3 registration){
        this.registration = registration;
    }

    @Override
    public void onClick(View view) {
        registration.getActivity().onBackPressed();
    }
}
