/*
 * Forwards a click to the owning add-address activity's onBackPressed, so the button acts like the
 * system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class AddAddressBackListener implements View.OnClickListener {
        final AIE_M_ADD_ADDRESS_T3 owner;

        AddAddressBackListener(AIE_M_ADD_ADDRESS_T3 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(final View v) {
            owner.onBackPressed();
        }
    }
