/*
 * Feeds an ExpandableListView two levels from the given list: each AIE_M_SIDEMENU_GROUP is a group
 * row, and its aie_m_sidemenu_items are its children. Group and child rows share one layout, whose
 * root must be a TextView, and the private row helper draws both, reusing a recycled view when one
 * is offered. The list is held by reference, so changes to it appear after notifyDataSetChanged.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import telsanor.aie_lib.ekart.Model.AIE_M_SIDEMENU_GROUP;

import java.util.List;

/**
 * The side menu's rows: each group, and under it its child rows, in the given row layout.
 */
class SlidingMenuListAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final int rowLayout;
    private final List<AIE_M_SIDEMENU_GROUP> groups;

    SlidingMenuListAdapter(Activity activity, int rowLayout, List<AIE_M_SIDEMENU_GROUP> groups) {
        this.activity = activity;
        this.rowLayout = rowLayout;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with an empty item list reports 0 children and so shows no rows under it.
        return groups.get(groupPosition).aie_m_sidemenu_items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which is why hasStableIds returns false: an id follows its slot, not
        // its item, once the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(convertView, parent, groups.get(groupPosition).getMenutext());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Four leading spaces indent a child under its group, so a child text of "Offers" shows as
        // "    Offers".
        return row(convertView, parent, "    " + groups.get(groupPosition).aie_m_sidemenu_items.get(childPosition).getMenutext());
    }

    private View row(View convertView, ViewGroup parent, String text) {
        // The cast needs rowLayout's root to be a TextView, or it throws ClassCastException. A
        // recycled view is reused with only its text replaced, and inflating with parent and false
        // applies the layout params without attaching the row.
        TextView row = (TextView) (convertView != null ? convertView : activity.getLayoutInflater().inflate(rowLayout, parent, false));
        row.setText(text);
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child click listeners receive taps on them.
        return true;
    }
}
