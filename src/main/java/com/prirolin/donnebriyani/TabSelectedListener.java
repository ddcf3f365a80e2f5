/*
 * Keeps the main tab pager in step with the tab bar. Only a new selection acts; unselect and
 * reselect do nothing.
 */
package com.prirolin.donnebriyani;

import android.support.design.widget.TabLayout;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final AIE_M_MAIN_TAB mainTab;

    TabSelectedListener(AIE_M_MAIN_TAB mainTab) {
        this.mainTab = mainTab;
    }

    // switches the pager to the chosen tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is also printed to standard output.
        System.out.println("tab position:" + tab.getPosition());
        this.mainTab.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
