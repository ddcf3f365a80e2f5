package com.balysv.materialmenu.extras.toolbar;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.balysv.materialmenu.MaterialMenuDrawable;

/**
 * Stand-in for the balysv material-menu toolbar icon (not served): the toolbar of the activity
 * shows a back arrow for ARROW and no navigation icon otherwise.
 */
public abstract class MaterialMenuIconToolbar {
    private final Activity activity;

    /**
     * The colour and stroke are ignored.
     */
    public MaterialMenuIconToolbar(Activity activity, int color, MaterialMenuDrawable.Stroke stroke) {
        this.activity = activity;
    }

    public abstract int getToolbarViewId();

    public void setState(MaterialMenuDrawable.IconState state) {
        Toolbar toolbar = (Toolbar) activity.findViewById(getToolbarViewId());
        if (state == MaterialMenuDrawable.IconState.ARROW) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Switches at once, whereas the library animates the icon between states.
     */
    public void animateState(MaterialMenuDrawable.IconState state) {
        setState(state);
    }
}
