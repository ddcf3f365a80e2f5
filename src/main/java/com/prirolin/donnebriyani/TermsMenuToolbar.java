/*
 * Subclass of the MaterialMenu toolbar helper for the AIE_TERMS_CONDITIONS screen. Its only
 * override tells the helper which view holds the toolbar: the app_tool_bar id, taken from another
 * package's R class.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;

/**
 * Menu-icon toolbar for the terms screen.
 */
class TermsMenuToolbar extends MaterialMenuIconToolbar {
    private final AIE_TERMS_CONDITIONS owner;

    TermsMenuToolbar(AIE_TERMS_CONDITIONS owner, Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        super(activity, color, stroke);
        this.owner = owner;
    }

    @Override
    public int getToolbarViewId() {
        return com.telsanor.chennaimobiles.R.id.app_tool_bar;
    }
}
