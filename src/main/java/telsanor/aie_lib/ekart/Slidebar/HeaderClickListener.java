/*
 * Holds the menu fragment and, when the header is tapped, calls showContent on its slidingMenu,
 * which must be set by then or the tap throws NullPointerException.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.view.View;

/**
 * A tap on the side menu's header closes the menu.
 */
class HeaderClickListener implements View.OnClickListener {
    private final SlidingMenuListFragmentBase fragment;

    HeaderClickListener(SlidingMenuListFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.slidingMenu.showContent();
    }
}
