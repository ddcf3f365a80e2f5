/*
 * Receives group-expand events from the category list and takes no action; the owner is stored but
 * never read.
 */
package com.prirolin.donnebriyani;

import android.widget.ExpandableListView;

class CategoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final AIE_CATEGORY_LIST_NEW owner;

    CategoryGroupExpandListener(AIE_CATEGORY_LIST_NEW owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
    }
}
