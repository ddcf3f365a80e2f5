/*
 * Material menu icon helper that ties the menu drawable to the toolbar view with id app_tool_bar
 * in the given activity. The owner is stored but not read here.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.chennaimobiles.R;

class SloganMenuToolbar extends MaterialMenuIconToolbar {
    final SloganContest owner;

    SloganMenuToolbar(SloganContest owner, Activity context, int color, MaterialMenuDrawable.Stroke thin) {
        super(context, color, thin);
        this.owner = owner;
    }

    @Override
    public int getToolbarViewId() {
        return R.id.app_tool_bar;
    }
}
