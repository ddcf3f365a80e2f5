package telsanor.aie_lib.ekart.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one main page product row. Every view id comes from the adapter's layout object.
 */
public class AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder extends RecyclerView.ViewHolder {

    TextView name;
    ImageView image;
    TextView price;
    TextView discountPrice;
    public ImageView plusButton;
    public ImageView minusButton;
    TextView quantity;
    Button addButton;
    ImageView badge;
    TextView weight;
    final AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter;


    public AIE_M_MAIN_PAGE_PRODUCT_ADAPTER$ProductViewHolder(AIE_M_MAIN_PAGE_PRODUCT_ADAPTER adapter, View v) {
        super(v);
        this.adapter = adapter;
        name = (TextView) v.findViewById(adapter.layout.getLength());
        try {
            // A failed cast leaves image null instead of aborting construction of the holder.
            image = (ImageView) v.findViewById(adapter.layout.getWidth());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // A layout value of 0 means the view is absent. The field stays null, and the bind step
        // that uses it throws inside its own try and is skipped.
        if (adapter.layout.getDepth() != 0) {
            price = (TextView) v.findViewById(adapter.layout.getDepth());
        }
        if (adapter.layout.getStock() != 0) {
            discountPrice = (TextView) v.findViewById(adapter.layout.getStock());
        }
        if (adapter.layout.getCategoryId() != 0) {
            badge = (ImageView) v.findViewById(adapter.layout.getCategoryId());
        }
        if (adapter.layout.getPrice() != 0) {
            weight = (TextView) v.findViewById(adapter.layout.getPrice());
        }
        minusButton = (ImageView) v.findViewById(adapter.layout.getRating());
        plusButton = (ImageView) v.findViewById(adapter.layout.getBrandId());
        quantity = (TextView) v.findViewById(adapter.layout.getReviewCount());
        addButton = (Button) v.findViewById(adapter.layout.getDiscount());

    }


}
