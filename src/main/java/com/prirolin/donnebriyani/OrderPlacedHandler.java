/*
 * Completes checkout once an order is placed. It reads the order id from the message bundle, shows
 * it in a toast, sends the order text message, stores the id, and opens the confirmation screen in
 * a fresh task.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class OrderPlacedHandler  extends Handler {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    OrderPlacedHandler(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle reply = msg.getData();
        // Bundle.getInt yields 0 when "order_id" is absent, so a reply without it reports order id
        // 0.
        Toast.makeText(this.checkout.getActivity(), "Order Successfully placed, order id: " + reply.getInt("order_id"), Toast.LENGTH_LONG).show();
        // taxAmount is unboxed here, so a null value throws before the confirmation screen opens.
        this.checkout.sendOrderSms(AIE_M_PRIROLIN_CHECKOUT.taxAmount, AIE_M_PRIROLIN_CHECKOUT.orderTotal, reply.getInt("order_id"));
        Intent intent = new Intent(this.checkout.getActivity(), AIE_ORDER_CONFIRMATION.class);
        // new task, clearing the existing task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The id is saved to preferences before the confirmation screen starts, and the hosting
        // activity is finished after it.
        Prefs.putInt(AIE_APP_CONSTANTS.ORDER_ID, reply.getInt("order_id"));
        this.checkout.startActivity(intent);
        this.checkout.getActivity().finish();
    }

}
