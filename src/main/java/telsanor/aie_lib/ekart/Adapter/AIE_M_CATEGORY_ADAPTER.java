package telsanor.aie_lib.ekart.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CATEGORY;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CATEGORYLAYOUT;

import java.util.ArrayList;

/**
 * Binds categories to item views. Fields are package-private because the view holder reads layout,
 * categories and activity directly.
 */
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
    public AIE_M_CATEGORY_ADAPTER$CategoryViewHolder createCategoryViewHolder(ViewGroup recicladvertisementAdapter, int sectionViewType) {
        // The item layout resource id is taken from layout.getImageWidth().
        return new AIE_M_CATEGORY_ADAPTER$CategoryViewHolder(this, LayoutInflater.from(recicladvertisementAdapter.getContext()).inflate(layout.getImageWidth(), recicladvertisementAdapter, false));
    }

    /**
     * Binds each of the item is ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int position) {
        bindCategory((AIE_M_CATEGORY_ADAPTER$CategoryViewHolder) myViewHolder, position);
    }

    public void bindCategory(AIE_M_CATEGORY_ADAPTER$CategoryViewHolder myViewHolder, int position) {
        AIE_M_CATEGORY category = categories.get(position);
        // Every space in the whole URL becomes %20, so an image named "Dry Fruits.png" loads as
        // "Dry%20Fruits.png".
        Picasso.with(activity).load((new AIE_C_URL().getCategoryImageUrl() + category.getImage()).replaceAll(" ", "%20")).placeholder(R.drawable.loading).error(R.drawable.loading).into(myViewHolder.image);
        myViewHolder.title.setText(category.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup reciclayoutAdapter, int i) {
        return createCategoryViewHolder(reciclayoutAdapter, i);
    }


}
