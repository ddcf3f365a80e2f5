/*
 * Material menu icon for the AIE_ADDRESS_LIST toolbar: the superclass draws it with the given
 * color and stroke, and getToolbarViewId names app_tool_bar as the toolbar it attaches to.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

class AddressListMenuToolbar extends MaterialMenuIconToolbar{

    final AIE_ADDRESS_LIST addressList;

    AddressListMenuToolbar(AIE_ADDRESS_LIST activity, Activity act, int color, MaterialMenuDrawable.Stroke stroke) {
        super(act, color, stroke);
        this.addressList = activity;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
