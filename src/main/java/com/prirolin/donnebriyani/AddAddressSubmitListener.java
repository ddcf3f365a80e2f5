/*
 * On click, runs the owner's validation and, only when that leaves owner.valid true, builds the
 * address and then uploads it, in that order.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class AddAddressSubmitListener implements View.OnClickListener {
        final AIE_M_ADD_ADDRESS_T3 owner;

        AddAddressSubmitListener(AIE_M_ADD_ADDRESS_T3 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(final View v) {
            owner.validateFields();
            if (owner.valid) {
                owner.buildAddress();
                owner.uploadAddress();
            }
        }
    }
