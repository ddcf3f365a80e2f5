/*
 * Handles a click by calling onBackPressed on the activity hosting the checkout owner, so the view
 * works as a back button.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class CheckoutBackListener implements View.OnClickListener {
        final AIE_M_PRIROLIN_CHECKOUT owner;

        CheckoutBackListener(AIE_M_PRIROLIN_CHECKOUT owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.getActivity().onBackPressed();
        }
    }
