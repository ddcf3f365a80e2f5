/*
 * Shows product categories as a two-level expandable list, with each top-level category as a group
 * and its subcategories as that group's children. loadCategories reads both levels through
 * AIE_D_PRODUCT_CATEGORY_QRY into groupTitles and childTitles, and onCreateView builds the adapter
 * from those two collections. While the fragment is resumed, a CategoryRefreshReceiver listens for
 * the local broadcast action TAG_REFRESH_CATEGORY, and onPause unregisters it.
 */
package com.prirolin.donnebriyani;

import Adapter.ExpandableListAdapter;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AIE_CATEGORY_LIST_NEW extends Fragment {
    ExpandableListView listView;
    ExpandableListAdapter adapter;
    ArrayList<AIE_M_CATEGORY> categories;
    ArrayList<AIE_M_Product_Category> productCategories;
    List<String> groupTitles;
    /**
     * Keyed by group title. If two top-level categories share a title, they share one entry, and
     * the later category's children replace the earlier one's.
     */
    HashMap<String, ArrayList<String>> childTitles;
    CategoryRefreshReceiver refreshReceiver;

    /**
     * Builds fresh title collections on every call. A single query object is reused for all
     * groups: its parent id changes for each category while top stays 1. An exception ends the
     * loop early. For example, if the child query for the third category throws, groupTitles
     * already holds three titles but childTitles holds only two entries.
     */
    private void loadCategories(){
        groupTitles = new ArrayList<String>();
        childTitles = new HashMap<String, ArrayList<String>>();
        AIE_D_PRODUCT_CATEGORY_QRY dp_query = new AIE_D_PRODUCT_CATEGORY_QRY();
        categories =  dp_query.getCategories(getActivity());

        AIE_M_Product_Category productCategory = new AIE_M_Product_Category();
        productCategory.setTop(1);
        try{
            for(int i = 0;i<categories.size();i++){
                groupTitles.add(categories.get(i).getTitle());
                productCategory.setParentId(categories.get(i).getCategory_id());
                productCategories = dp_query.getCategories(productCategory,getActivity());
                ArrayList<String> listTitles = new ArrayList<String>();
                for(int j = 0;j<productCategories.size();j++){
                    System.out.println("child size" + productCategories.size());
                    listTitles.add(productCategories.get(j).getTitle());
                }
                // groupTitles.get(i) is the title added in this same iteration, because
                // groupTitles grows by one per category.
                childTitles.put(groupTitles.get(i),listTitles);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created on each resume, and onPause unregisters that same instance, so
        // registrations do not build up.
        refreshReceiver = new CategoryRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver,
                new IntentFilter("TAG_REFRESH_CATEGORY"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.aie_category_list_new, container, false);
        listView = (ExpandableListView) view.findViewById(R.id.lvExp);
        // Categories must be loaded before the adapter is created from groupTitles and
        // childTitles.
        loadCategories();
        adapter = new ExpandableListAdapter(getActivity(),groupTitles,childTitles);
        // setting list adapter
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new CategoryGroupClickListener(this));
        listView.setOnGroupExpandListener(new CategoryGroupExpandListener(this));
        listView.setOnGroupCollapseListener(new CategoryGroupCollapseListener(this));
        listView.setOnChildClickListener(new CategoryChildClickListener(this));

        return view;
    }

    public void logRefresh(){
        Log.i("Refresh","YES");
    }
}
