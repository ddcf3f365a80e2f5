/*
 * Connects the library's animated menu icon to the feedback screen's toolbar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

/**
 * Menu-icon toolbar for the feedback screen.
 */
class FeedbackMenuToolbar extends MaterialMenuIconToolbar {
    private final Feedback owner;

    FeedbackMenuToolbar(Feedback owner, Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        super(activity, color, stroke);
        this.owner = owner;
    }

    @Override
    public int getToolbarViewId() {
        // Names the view in the feedback layout that serves as the toolbar. The id must exist in
        // that activity's layout.
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
