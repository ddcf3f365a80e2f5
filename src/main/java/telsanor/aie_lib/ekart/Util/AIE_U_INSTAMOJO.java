/*
 * Activity that charges the cart amount as soon as it is created, then finishes at once with the
 * payment outcome as its result code.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.os.Bundle;

import stubs.PaymentGateway;

/**
 * Online payment of the cart amount (extra "cart_amount"): RESULT_OK when paid, RESULT_CANCELED
 * otherwise.
 */
public class AIE_U_INSTAMOJO extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a cart_amount extra, the amount passed to the gateway is 0.
        boolean paid = PaymentGateway.pay(getIntent().getDoubleExtra("cart_amount", 0));
        setResult(paid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
