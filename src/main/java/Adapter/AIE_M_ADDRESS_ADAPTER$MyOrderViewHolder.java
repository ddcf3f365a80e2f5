package Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

/**
 * Holds the text, radio button and delete icon of one checkout_addres_adapter row. The adapter
 * resets their tags and listeners on every bind.
 */
public class AIE_M_ADDRESS_ADAPTER$MyOrderViewHolder extends RecyclerView.ViewHolder {
    protected TextView addressText;
    ImageView deleteImage;
    final AIE_M_ADDRESS_ADAPTER adapter;
    RadioButton selectRadio;

    public AIE_M_ADDRESS_ADAPTER$MyOrderViewHolder(AIE_M_ADDRESS_ADAPTER adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.addressText = (TextView) view.findViewById(R.id.textView2);
        this.selectRadio = (RadioButton) view.findViewById(R.id.rb_address);
        this.deleteImage = (ImageView) view.findViewById(R.id.delete_img);
    }
}
