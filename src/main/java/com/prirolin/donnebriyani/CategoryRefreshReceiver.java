/*
 * Broadcast receiver that ignores the intent's contents and calls the owner's logRefresh on each
 * broadcast it receives.
 */
package com.prirolin.donnebriyani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CategoryRefreshReceiver extends BroadcastReceiver {
    final AIE_CATEGORY_LIST_NEW owner;

    CategoryRefreshReceiver(AIE_CATEGORY_LIST_NEW owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.logRefresh();
    }
}
