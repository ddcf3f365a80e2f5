/*
 * Home click handler with the same effect as the back handler: it starts the main tab screen with
 * CLEAR_TOP, so activities stacked above it close, and then finishes the confirmation screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationHomeClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationHomeClickListener(AIE_ORDER_CONFIRMATION confirmation){

        this.confirmation = confirmation;
    }

    @Override
    public void onClick(View view) {
        confirmation.startActivity(new Intent(confirmation,AIE_M_MAIN_TAB.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        confirmation.finish();
    }
}
