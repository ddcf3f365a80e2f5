/*
 * Starts AIE_SEARCH_PRODUCTS as a new activity above the wishlist. It uses an explicit intent with
 * the wishlist activity as context, so back returns to the wishlist.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

/**
 * Opens the product search from the wishlist.
 */
class WishListSearchClickListener implements View.OnClickListener {
    final AIE_WISH_LIST owner;

    WishListSearchClickListener(AIE_WISH_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, AIE_SEARCH_PRODUCTS.class));
    }
}
