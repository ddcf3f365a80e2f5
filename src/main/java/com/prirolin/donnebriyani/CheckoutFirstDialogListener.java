/*
 * On click, asks the checkout owner's activity to show its managed dialog with id 1111, which that
 * activity's onCreateDialog must supply.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class CheckoutFirstDialogListener implements View.OnClickListener {
        final AIE_M_PRIROLIN_CHECKOUT owner;

        CheckoutFirstDialogListener(AIE_M_PRIROLIN_CHECKOUT owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.getActivity().showDialog(1111);
        }
    }
