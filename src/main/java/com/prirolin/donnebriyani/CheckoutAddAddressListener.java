/*
 * Starts the AIE_M_ADD_ADDRESS_T3 screen when clicked, building the intent with the owner's
 * activity as context and launching it through the owner's own startActivity.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class CheckoutAddAddressListener implements View.OnClickListener {
        final AIE_M_PRIROLIN_CHECKOUT owner;

        CheckoutAddAddressListener(AIE_M_PRIROLIN_CHECKOUT owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            Intent add = new Intent(owner.getActivity(), AIE_M_ADD_ADDRESS_T3.class);
            owner.startActivity(add);
        }
    }
