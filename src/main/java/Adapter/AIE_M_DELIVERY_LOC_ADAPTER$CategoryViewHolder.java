package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

/**
 * Holds the area name view of one delivary_area row. The holder itself listens for clicks on that
 * text.
 */
public class AIE_M_DELIVERY_LOC_ADAPTER$CategoryViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    final AIE_M_DELIVERY_LOC_ADAPTER adapter;
    TextView areaText;

    public AIE_M_DELIVERY_LOC_ADAPTER$CategoryViewHolder(AIE_M_DELIVERY_LOC_ADAPTER adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.areaText = (TextView) view.findViewById(R.id.area_txtvw);
        areaText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        getAdapterPosition();
    }
}
