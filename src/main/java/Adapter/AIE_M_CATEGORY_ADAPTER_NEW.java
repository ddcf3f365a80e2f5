package Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;

import java.util.ArrayList;

/**
 * Shows category titles. A tap is handled by the view holder, which opens the product list for
 * that category.
 */
public class AIE_M_CATEGORY_ADAPTER_NEW extends RecyclerView.Adapter<AIE_M_CATEGORY_ADAPTER_NEW$CategoryViewHolder> {

    Activity activity;
    ArrayList<AIE_M_CATEGORY> al_category;

    @Override
    public int getItemCount() {
        return this.al_category.size();
    }


    @Override
    public AIE_M_CATEGORY_ADAPTER_NEW$CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AIE_M_CATEGORY_ADAPTER_NEW$CategoryViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_list_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AIE_M_CATEGORY_ADAPTER_NEW$CategoryViewHolder categoryViewHolder, int i) {
        // Only the title is bound. The click handler looks up the category again by adapter
        // position.
        AIE_M_CATEGORY category = this.al_category.get(i);
        categoryViewHolder.titleText.setText(category.getTitle());

    }
}
