/*
 * Inflates a product tab screen once, in the constructor, and keeps its root view, ViewPager and
 * PagerSlidingTabStrip. createView returns that same root on every call, never a fresh inflation,
 * so the view can sit in only one parent at a time.
 */
package telsanor.aie_lib.ekart.Model_Layout;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;

/**
 * A product tab screen: its layout with a tab strip over a view pager.
 */
public class AIE_M_PRODUCT_TABLAYOUT {
    private final View view;
    private final ViewPager viewPager;
    private final PagerSlidingTabStrip tabStrip;

    public AIE_M_PRODUCT_TABLAYOUT(Activity activity, int layoutId, int viewPagerId, int tabStripId) {
        // Inflated with a null parent, so the XML layout params of the root are dropped until a
        // container adds it.
        view = activity.getLayoutInflater().inflate(layoutId, null);
        // findViewById returns null if the id is not in that layout, and the cast keeps that null.
        viewPager = (ViewPager) view.findViewById(viewPagerId);
        tabStrip = (PagerSlidingTabStrip) view.findViewById(tabStripId);
    }

    public View createView() {
        return view;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PagerSlidingTabStrip getTabLayout() {
        return tabStrip;
    }
}
