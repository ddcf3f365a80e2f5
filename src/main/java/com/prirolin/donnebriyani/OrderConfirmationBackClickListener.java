/*
 * Back click handler that starts the main tab screen with CLEAR_TOP, which closes activities
 * stacked above an existing main tab instance, and then finishes the confirmation screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

class OrderConfirmationBackClickListener implements View.OnClickListener {
    final AIE_ORDER_CONFIRMATION confirmation;

    OrderConfirmationBackClickListener(AIE_ORDER_CONFIRMATION confirmation){
        this.confirmation = confirmation;
    }

    @Override
    public void onClick(View view) {
        confirmation.startActivity(new Intent(confirmation,AIE_M_MAIN_TAB.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        confirmation.finish();
    }
}
