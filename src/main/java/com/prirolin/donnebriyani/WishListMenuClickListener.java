/*
 * Hands a tap on its view to the AIE_WISH_LIST screen's onBackPressed, so it matches the system
 * back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from the wishlist.
 */
class WishListMenuClickListener implements View.OnClickListener {
    final AIE_WISH_LIST owner;

    WishListMenuClickListener(AIE_WISH_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
