/*
 * Receives group-collapse events from the category list and takes no action; the owner is stored
 * but never read.
 */
package com.prirolin.donnebriyani;

import android.widget.ExpandableListView;

class CategoryGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final AIE_CATEGORY_LIST_NEW owner;

    CategoryGroupCollapseListener(AIE_CATEGORY_LIST_NEW owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }
}
