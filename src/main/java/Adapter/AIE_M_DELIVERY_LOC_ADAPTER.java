/*
 * Shows store branch names as clickable rows from delivary_area. The location list is a static
 * field, so each new adapter replaces the list seen by every instance and by any code reading the
 * public field. The holder finds the area text once and registers itself as that text's click
 * listener.
 */
package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;

import java.util.ArrayList;

public class AIE_M_DELIVERY_LOC_ADAPTER extends RecyclerView.Adapter<AIE_M_DELIVERY_LOC_ADAPTER.CategoryViewHolder> {
    Activity activity;
    /**
     * Static and public: its contents are shared across all instances and outside readers.
     */
    public static ArrayList<AIE_M_STORE_LOCATION> locations;

    public AIE_M_DELIVERY_LOC_ADAPTER(Activity activity, ArrayList<AIE_M_STORE_LOCATION> locations) {
        this.activity = activity;
        // Replaces the shared list for every existing instance too, so an older adapter will
        // report the new list's size.
        AIE_M_DELIVERY_LOC_ADAPTER.locations = locations;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.delivary_area, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        AIE_M_STORE_LOCATION location = locations.get(i);
        categoryViewHolder.areaText.setText(location.getBranch_name());


    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        final AIE_M_DELIVERY_LOC_ADAPTER adapter;
        TextView areaText;

        public CategoryViewHolder(AIE_M_DELIVERY_LOC_ADAPTER adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.areaText = (TextView) view.findViewById(R.id.area_txtvw);
            // Registered once per holder at creation; a click reads the holder's position at that
            // moment.
            areaText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            getAdapterPosition();
        }
    }
}
