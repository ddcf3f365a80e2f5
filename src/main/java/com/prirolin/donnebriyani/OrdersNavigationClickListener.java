/*
 * Passes a tap on the view it is attached to straight to the MY_ORDERS_NEW screen's onBackPressed,
 * so it acts like the system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from my orders.
 */
class OrdersNavigationClickListener implements View.OnClickListener {
    final MY_ORDERS_NEW owner;

    OrdersNavigationClickListener(MY_ORDERS_NEW owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
