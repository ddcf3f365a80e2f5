/*
 * Lists categories by title and opens the product screen for a category when its row is tapped.
 * activity and al_category are never assigned in this class, so they must be set before the
 * adapter is attached, or getItemCount and onClick will fail. The holder sets its click listener
 * once at creation and reads the row position only when clicked. A click passes the category id to
 * the next screen and also records the row position and the id in preferences.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.prirolin.donnebriyani.AIE_M_PRODUCT_T3;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;

import java.util.ArrayList;

public class AIE_M_CATEGORY_ADAPTER_NEW extends RecyclerView.Adapter<AIE_M_CATEGORY_ADAPTER_NEW.CategoryViewHolder> {

    Activity activity;
    ArrayList<AIE_M_CATEGORY> al_category;

    @Override
    public int getItemCount() {
        return this.al_category.size();
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_list_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        AIE_M_CATEGORY category = this.al_category.get(i);
        categoryViewHolder.titleText.setText(category.getTitle());

    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        final AIE_M_CATEGORY_ADAPTER_NEW adapter;
        RelativeLayout container;
        TextView titleText;

        public CategoryViewHolder(AIE_M_CATEGORY_ADAPTER_NEW adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.container = (RelativeLayout) view.findViewById(R.id.relative);
            // Attached once per holder rather than on each bind; the row is resolved at click
            // time, so a recycled holder still opens the category it currently shows.
            this.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a row; get(-1) then throws, and the catch below absorbs it.
            int adapterPosition = getAdapterPosition();
                try {
                Intent i = new Intent(adapter.activity, AIE_M_PRODUCT_T3.class);
                i.putExtra(AIE_APP_CONSTANTS.CATEGORY_ID, adapter.al_category.get(adapterPosition).getCategory_id());
                // The int under CATEGORY_ID is the row position, not the id; for row 2 holding
                // category 15, this stores 2, the string pref stores "15" and the extra carries
                // 15.
                Prefs.putInt(AIE_APP_CONSTANTS.CATEGORY_ID, adapterPosition);
                Prefs.putString(AIE_APP_CONSTANTS.CATEGORY_ID_PREF, String.valueOf(adapter.al_category.get(adapterPosition).getCategory_id()));
                System.out.println("catidtoproduct" + adapter.al_category.get(adapterPosition).getCategory_id());
                // FLAG_ACTIVITY_NEW_TASK makes the launch run in a new task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
