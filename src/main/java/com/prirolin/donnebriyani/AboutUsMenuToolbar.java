/*
 * Supplies a material menu icon for an activity's toolbar. It passes the activity, icon color and
 * stroke to the library superclass and reports which toolbar view id the icon belongs to.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class AboutUsMenuToolbar extends MaterialMenuIconToolbar {

    private final AIE_ABOUT_US aboutUs;

    AboutUsMenuToolbar(AIE_ABOUT_US aboutUs, Activity activity, int materialMenuColor, MaterialMenuDrawable.Stroke stroke) {
        super(activity, materialMenuColor, stroke);
        this.aboutUs = aboutUs;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
