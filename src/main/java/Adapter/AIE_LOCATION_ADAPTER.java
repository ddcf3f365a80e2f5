/*
 * Binds a list of location models into RecyclerView rows, each showing a branch address and an
 * underlined phone number. onCreateViewHolder inflates location_recycler, and the ViewHolder looks
 * up the three child views once per row view. onBindViewHolder fills those views for a position
 * and attaches a call listener and a directions listener, each built with the adapter and that
 * position. The constructor keeps the caller's list reference, so the row count follows whatever
 * that list holds when RecyclerView asks.
 */
package Adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Model.AIE_M_LOCATION;

import java.util.ArrayList;

public class AIE_LOCATION_ADAPTER extends RecyclerView.Adapter<AIE_LOCATION_ADAPTER.ViewHolder> {
    Activity activity;
    ArrayList<AIE_M_LOCATION> al_location;

    public AIE_LOCATION_ADAPTER(Activity activity, ArrayList<AIE_M_LOCATION> locations) {
        this.activity = activity;
        this.al_location = locations;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows; the list must be non-null, since size() is called on it
        // directly.
        return this.al_location.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.addr_txt.setText(this.al_location.get(i).getBranch_address());
        viewHolder.mobile_txt.setText(this.al_location.get(i).getPhoneno());
        // underline the phone number
        viewHolder.mobile_txt.setPaintFlags(viewHolder.mobile_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A new listener is created on every bind with the current position, because holders are
        // recycled and a listener from an earlier bind would point at the wrong row.
        viewHolder.mobile_txt.setOnClickListener(new LocationCallListener(this, i));
        viewHolder.loc_img.setOnClickListener(new LocationDirectionsListener(this, i));
    }

    /**
     * Holds the looked-up views so each bind only sets text and listeners, not findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AIE_LOCATION_ADAPTER adapter;
        TextView addr_txt;
        ImageView loc_img;
        TextView mobile_txt;

        public ViewHolder(AIE_LOCATION_ADAPTER adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.mobile_txt = (TextView) view.findViewById(R.id.mobile_txt);
            this.addr_txt = (TextView) view.findViewById(R.id.addr_txt);
            this.loc_img = (ImageView) view.findViewById(R.id.loc_img);
        }
    }
}
