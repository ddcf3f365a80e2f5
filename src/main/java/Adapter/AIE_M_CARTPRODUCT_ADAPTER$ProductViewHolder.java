package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.telsanor.chennaimobiles.R;

/**
 * Finds views by ids from the adapter's layout object rather than fixed R ids, so the same holder
 * fits several layouts.
 */
public class AIE_M_CARTPRODUCT_ADAPTER$ProductViewHolder extends RecyclerView.ViewHolder {
    final AIE_M_CARTPRODUCT_ADAPTER adapter;
    public ImageView badgeImage;
    TextView captionText;
    TextView itemsText;
    TextView labelText;
    NetworkImageView networkImage;
    TextView nameText;
    ImageView iconImage;
    TextView priceText;
    public ImageView productImage;
    TextView quantityText;
    TextView totalText;

    public AIE_M_CARTPRODUCT_ADAPTER$ProductViewHolder(AIE_M_CARTPRODUCT_ADAPTER adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(adapter.layout.getNameId());
        this.productImage = (ImageView) view.findViewById(adapter.layout.getProductImageId());
        this.badgeImage = (ImageView) view.findViewById(adapter.layout.getBadgeImageId());
        // Searched in the activity, not the row, so every holder points at the same activity-level
        // view.
        this.itemsText = (TextView) adapter.activity.findViewById(R.id.items_txt);
        // Any failure here is only logged, and networkImage stays null.
        try {
            this.networkImage = (NetworkImageView) view.findViewById(adapter.layout.getNetworkImageId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An id of 0 means the layout has no such view. The field stays null, and binding code
        // must handle that.
        if (adapter.layout.getPriceId() != 0) {
            this.priceText = (TextView) view.findViewById(adapter.layout.getPriceId());
        }
        if (adapter.layout.getLabelId() != 0) {
            this.labelText = (TextView) view.findViewById(adapter.layout.getLabelId());
        }
        if (adapter.layout.getIconId() != 0) {
            this.iconImage = (ImageView) view.findViewById(adapter.layout.getIconId());
        }
        if (adapter.layout.getCaptionId() != 0) {
            this.captionText = (TextView) view.findViewById(adapter.layout.getCaptionId());
        }
        if (adapter.layout.getQuantityId() != 0) {
            this.quantityText = (TextView) view.findViewById(adapter.layout.getQuantityId());
        }
        if (adapter.layout.getTotalId() != 0) {
            this.totalText = (TextView) view.findViewById(adapter.layout.getTotalId());
        }
    }
}
