package telsanor.aie_lib.ekart.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one product row. View ids come from the adapter's layout object.
 */
public class AIE_M_PRODUCT_ADAPTER$ProductViewHolder extends RecyclerView.ViewHolder {

    TextView name, extraLabel, weight;
    ImageView image;
    TextView price, discountLabel;
    TextView discountPrice;
    public ImageView rightIcon;
    public ImageView leftIcon;
    ImageView vegIndicator, cartIcon;
    TextView quantity;
    final AIE_M_PRODUCT_ADAPTER adapter;

    public AIE_M_PRODUCT_ADAPTER$ProductViewHolder(AIE_M_PRODUCT_ADAPTER adapter, View v) {
        super(v);
        this.adapter = adapter;
        name = (TextView) v.findViewById(adapter.layout.getLength());
        // The discount label id comes from layout.getImageHeight().
        discountLabel = (TextView) v.findViewById(adapter.layout.getImageHeight());
        try {
            image = (ImageView) v.findViewById(adapter.layout.getWidth());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // A layout value of 0 means the view is absent and the field stays null.
        if (adapter.layout.getDepth() != 0) {
            price = (TextView) v.findViewById(adapter.layout.getDepth());
        }
        if (adapter.layout.getStock() != 0) {
            discountPrice = (TextView) v.findViewById(adapter.layout.getStock());
        }
        if (adapter.layout.getCategoryId() != 0) {
            vegIndicator = (ImageView) v.findViewById(adapter.layout.getCategoryId());
        }
        if (adapter.layout.getPrice() != 0) {
            weight = (TextView) v.findViewById(adapter.layout.getPrice());
        }
        leftIcon = (ImageView) v.findViewById(adapter.layout.getBrandId());
        rightIcon = (ImageView) v.findViewById(adapter.layout.getRating());
        quantity = (TextView) v.findViewById(adapter.layout.getReviewCount());
        cartIcon = (ImageView) v.findViewById(adapter.layout.getDiscount());
        // Looked up in the activity, not in the row view, so every holder refers to the same
        // extraLabel view.
        extraLabel = (TextView) adapter.activity.findViewById(adapter.layout.getPosition());

    }


}
