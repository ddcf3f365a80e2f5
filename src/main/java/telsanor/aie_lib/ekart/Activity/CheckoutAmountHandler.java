/*
 * Receives a discount amount on the checkout's handler, shows it negated in the discount label
 * (25.5 becomes "-25.5") and recalculates the totals.
 */
package telsanor.aie_lib.ekart.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class CheckoutAmountHandler extends Handler {
    final AIE_M_CHECKOUT checkout;

    CheckoutAmountHandler(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        this.checkout.discountLabel.setText("-" + data.getDouble("message"));
        this.checkout.calculateTotals();
    }
}
