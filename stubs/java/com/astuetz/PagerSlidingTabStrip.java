/*
 * Unlike the library's strip, a HorizontalScrollView that draws its own tabs, this one is a
 * TabLayout.
 */
package com.astuetz;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for astuetz's tab strip (not served): the design library's TabLayout showing the
 * pager's page titles.
 */
public class PagerSlidingTabStrip extends TabLayout {
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
