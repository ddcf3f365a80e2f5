package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for jfeinstein's SlidingMenu (not served): a menu panel, a container for the menu
 * fragment, laid over the left part of the activity's content and shown and hidden by toggle().
 */
public class SlidingMenu extends FrameLayout {
    public SlidingMenu(Activity activity) {
        super(activity);
        setId(generateViewId());
        setVisibility(GONE);
        setBackgroundColor(0xFFFFFFFF);
        setElevation(16);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The panel opens and closes only through toggle(), whatever the touch mode. */
    public void setTouchModeAbove(int touchMode) {
    }

    public boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Shows or hides the panel at once, while the library slides the content aside.
     */
    public void toggle() {
        setVisibility(isMenuShowing() ? GONE : VISIBLE);
    }

    public void showContent() {
        setVisibility(GONE);
    }
}
