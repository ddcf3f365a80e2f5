/*
 * Click handler that sends a back press to the AIE_ORDER_CONFIRMATION_NEW activity, so that
 * activity's own onBackPressed decides what happens.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class OrderConfirmationNewBackClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewBackClickListener(AIE_ORDER_CONFIRMATION_NEW confirmationNew){
        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onClick(View view) {
        confirmationNew.onBackPressed();
    }
}
