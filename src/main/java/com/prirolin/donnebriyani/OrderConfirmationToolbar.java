/*
 * Material menu toolbar for AIE_ORDER_CONFIRMATION that supplies a fixed toolbar view id to its
 * MaterialMenuIconToolbar base and keeps a reference to the screen.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class OrderConfirmationToolbar extends MaterialMenuIconToolbar {

    final AIE_ORDER_CONFIRMATION confirmation;

    /**
     * The activity, color and stroke go to the base constructor unchanged.
     */
    OrderConfirmationToolbar(AIE_ORDER_CONFIRMATION confirmation, Activity activity, int color, MaterialMenuDrawable.Stroke stroke){
        super(activity, color, stroke);
        this.confirmation= confirmation;
    }

    /**
     * The id is resolved through com.telsanor.chennaimobiles.R rather than a package-local R.
     */
    @Override
    public int getToolbarViewId() {
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
