package telsanor.aie_lib.ekart.Adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

public class AIE_M_CATEGORY_ADAPTER$CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView title;
    NetworkImageView image;
    final AIE_M_CATEGORY_ADAPTER adapter;

    public AIE_M_CATEGORY_ADAPTER$CategoryViewHolder(AIE_M_CATEGORY_ADAPTER myFeedAdapter, View v) {
        super(v);
        adapter = myFeedAdapter;
        // Title and image view ids come from layout.getPrice() and layout.getStock().
        title = (TextView) v.findViewById(myFeedAdapter.layout.getPrice());
        image = (NetworkImageView) v.findViewById(myFeedAdapter.layout.getStock());
        title.setOnClickListener(this);
        image.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int pos = getAdapterPosition();
        try {
            // The target activity class is named by layout.getImageHeight(). If no such class
            // exists, the click only prints the trace.
            Intent intent = new Intent(adapter.activity, Class.forName(adapter.layout.getImageHeight()));
            intent.putExtra(AIE_APP_CONSTANTS.CATEGORY_ID, adapter.categories.get(pos).getCategory_id());
            // This stores the list position, not the category id, under the same key.
            Prefs.putInt(AIE_APP_CONSTANTS.CATEGORY_ID, pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
