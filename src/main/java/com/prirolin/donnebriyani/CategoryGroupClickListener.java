/*
 * Group-click listener that always returns false, so the expandable list does its default expand
 * or collapse on every group tap.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.ExpandableListView;

class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener{
    final AIE_CATEGORY_LIST_NEW owner;

    CategoryGroupClickListener(AIE_CATEGORY_LIST_NEW owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
