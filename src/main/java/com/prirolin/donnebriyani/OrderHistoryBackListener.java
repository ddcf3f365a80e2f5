/*
 * Back arrow in the order history screen: a click calls the activity's onBackPressed, the same
 * method the system Back key triggers.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class OrderHistoryBackListener implements View.OnClickListener{
    final OrderHistoryActivity history;
    OrderHistoryBackListener(OrderHistoryActivity activity){
        this.history = activity;
    }

    @Override
    public void onClick(View view) {
        history.onBackPressed();
    }
}
