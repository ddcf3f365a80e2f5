/*
 * Opens the AIE_M_PRODUCT_T3 screen when a child row in the expandable category list is tapped.
 * The child position goes in as an intent extra, and the group's title and category id are saved
 * to shared preferences for the next screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class CategoryChildClickListener implements ExpandableListView.OnChildClickListener {
    final AIE_CATEGORY_LIST_NEW owner;

    CategoryChildClickListener(AIE_CATEGORY_LIST_NEW owner) {
        this.owner = owner;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(owner.getActivity(), AIE_M_PRODUCT_T3.class);
        intent.putExtra(AIE_APP_CONSTANTS.CATEGORY_POSITION,childPosition);
        // groupTitles and categories are both indexed by groupPosition, so the two lists must stay
        // in the same order.
        Prefs.putString(AIE_APP_CONSTANTS.CATEGORY_NAME,owner.groupTitles.get(groupPosition));
        Prefs.putString(AIE_APP_CONSTANTS.CATEGORY_ID,String.valueOf (owner.categories.get(groupPosition).getCategory_id()));
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.getActivity().startActivity(intent);
        // Returning false reports the click as not consumed by this listener.
        return false;
    }
}
