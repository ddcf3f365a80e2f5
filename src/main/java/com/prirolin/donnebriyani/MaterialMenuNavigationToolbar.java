/*
 * Connects the library's animated menu icon to the my-orders screen's toolbar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

/**
 * Menu-icon toolbar for my orders.
 */
class MaterialMenuNavigationToolbar extends MaterialMenuIconToolbar {
    private final MY_ORDERS_NEW owner;

    MaterialMenuNavigationToolbar(MY_ORDERS_NEW owner, Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        super(activity, color, stroke);
        this.owner = owner;
    }

    @Override
    public int getToolbarViewId() {
        // Names the view in the my-orders layout that serves as the toolbar. The id must exist in
        // that activity's layout.
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
