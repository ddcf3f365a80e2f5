/*
 * Home click handler that, like the back handler, only calls onBackPressed on the
 * AIE_ORDER_CONFIRMATION_NEW activity instead of opening the main tab.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class OrderConfirmationNewHomeClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION_NEW confirmationNew;

    OrderConfirmationNewHomeClickListener(AIE_ORDER_CONFIRMATION_NEW confirmationNew){

        this.confirmationNew = confirmationNew;
    }

    @Override
    public void onClick(View view) {
        confirmationNew.onBackPressed();
    }
}
