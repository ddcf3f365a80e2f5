/*
 * Reacts to the main tab pager landing on a page. It hides the soft keyboard and sends a local
 * broadcast naming the page to refresh.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PagePageChangeListener implements ViewPager.OnPageChangeListener {

    private final AIE_M_MAIN_TAB mainTab;

    PagePageChangeListener(AIE_M_MAIN_TAB mainTab) {
        this.mainTab = mainTab;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // hides the keyboard and asks the shown page to refresh
    @Override
    public void onPageSelected(int position) {
        // Any failure while hiding the keyboard is printed and swallowed, so the refresh broadcast
        // below is still sent.
        try {
            View view = this.mainTab.getCurrentFocus();
            // With no focused view there is no window token to pass, so hiding is skipped.
            if (view != null) {
                ((InputMethodManager) this.mainTab.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page 1 maps to category, 2 to cart and 3 to profile; page 0 or any other position sends
        // nothing. Receivers must register for these exact action strings.
        if (position == 2) {
            LocalBroadcastManager.getInstance(this.mainTab).sendBroadcast(new Intent("TAG_REFRESH_CART"));
        } else if (position == 3) {
            LocalBroadcastManager.getInstance(this.mainTab).sendBroadcast(new Intent("TAG_REFRESH_PROFILE"));
        } else if (position == 1) {
            LocalBroadcastManager.getInstance(this.mainTab).sendBroadcast(new Intent("TAG_REFRESH_CATEGORY"));
        }
    }

}
