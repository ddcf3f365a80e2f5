/*
 * Shows categories in a RecyclerView: each row is inflated from the layout descriptor's row layout
 * and gets the category title and an image loaded by Picasso, and a tap on either view opens the
 * descriptor's target activity for that category. The view holder reads the adapter's list,
 * descriptor and activity through its adapter reference, so these must be set before rows are
 * created or clicked.
 */
package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CATEGORYLAYOUT;

import java.util.ArrayList;

public class AIE_M_CATEGORY_ADAPTER extends RecyclerView.Adapter {
    ArrayList<AIE_M_CATEGORY> categories;
    AIE_M_CATEGORYLAYOUT layout;
    Activity activity;

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Inflates the item views
     */
    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, as RecyclerView attaches
        // rows itself; the holder then looks up its views by the descriptor's ids.
        return new CategoryViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(layout.getRowLayoutId(), parent, false));
    }

    /**
     * Binds each of the item is ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategory((CategoryViewHolder) holder, position);
    }

    public void bindCategory(CategoryViewHolder holder, int position) {
        AIE_M_CATEGORY category = categories.get(position);
        // The URL is the category image base joined directly to the image name, with each space
        // turned into %20, so "fresh fruit.png" loads as "fresh%20fruit.png"; the loading drawable
        // shows while loading and on error.
        Picasso.with(activity).load((new AIE_C_URL().getCategoryImageUrl() + category.getImage()).replaceAll(" ", "%20")).placeholder(R.drawable.loading).error(R.drawable.loading).into(holder.image);
        holder.title.setText(category.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createCategoryViewHolder(parent, i);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        NetworkImageView image;
        final AIE_M_CATEGORY_ADAPTER adapter;

        public CategoryViewHolder(AIE_M_CATEGORY_ADAPTER adapter, View v) {
            super(v);
            this.adapter = adapter;
            title = (TextView) v.findViewById(adapter.layout.getTitleViewId());
            image = (NetworkImageView) v.findViewById(adapter.layout.getImageViewId());
            title.setOnClickListener(this);
            image.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The holder's current adapter position picks the category, so a tap acts on whichever
            // row the holder shows now.
            int pos = getAdapterPosition();
            try {
                // If no class has the target activity's name, the click only prints the trace.
                Intent intent = new Intent(adapter.activity, Class.forName(adapter.layout.getTargetActivity()));
                intent.putExtra(AIE_APP_CONSTANTS.CATEGORY_ID, adapter.categories.get(pos).getCategory_id());
                // The intent extra carries the category id, while the preference under the same
                // key stores the row position.
                Prefs.putInt(AIE_APP_CONSTANTS.CATEGORY_ID, pos);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
