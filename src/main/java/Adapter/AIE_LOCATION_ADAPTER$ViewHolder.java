package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

/**
 * Caches the address, phone and map icon views of one location_recycler row, so binding does no
 * view lookups.
 */
public class AIE_LOCATION_ADAPTER$ViewHolder extends RecyclerView.ViewHolder {
    final AIE_LOCATION_ADAPTER adapter;
    TextView addr_txt;
    ImageView loc_img;
    TextView mobile_txt;

    public AIE_LOCATION_ADAPTER$ViewHolder(AIE_LOCATION_ADAPTER adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.mobile_txt = (TextView) view.findViewById(R.id.mobile_txt);
        this.addr_txt = (TextView) view.findViewById(R.id.addr_txt);
        this.loc_img = (ImageView) view.findViewById(R.id.loc_img);
    }
}
