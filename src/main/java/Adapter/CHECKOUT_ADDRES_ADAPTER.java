/*
 * RecyclerView adapter that lists saved addresses at checkout with a fixed row layout. The radio
 * button is checked only on the row whose index equals the static AIE_M_CHECKOUT.selectedIndex.
 * Each radio button carries its position in its tag for CheckoutAddressSelectListener. The delete
 * button is shown according to showDeleteButton and gets a CheckoutAddressDeleteClickListener
 * holding the row position. deleteAddress posts the address JSON to the customer's address URL,
 * and deleteAddressWithNewToken fetches a token first, passing the same arguments on.
 */
package Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CHECKOUT_ADDRES_ADAPTER extends RecyclerView.Adapter {

    Activity activity;
    AIE_M_ADDRESS addressTemplate = new AIE_M_ADDRESS();
    boolean showDeleteButton;
    ArrayList<AIE_M_ADDRESS> addresses;

    public CHECKOUT_ADDRES_ADAPTER(Activity activity, ArrayList<AIE_M_ADDRESS> addresses, boolean showDeleteButton) {
        this.addresses = addresses;
        this.activity = activity;
        this.showDeleteButton = showDeleteButton;
    }

    /**
     * Fetches a token, then hands the callback this adapter along with the context, JSON and
     * address id.
     */
    final void deleteAddressWithNewToken(final Context context, final String addressJson, final String addressId) {
        new AIE_U_REST_API_PROC().fetchToken(new CheckoutAddressTokenCallback(this,context,addressJson,addressId));

    }

    @Override
    public int getItemCount() {
        // A null address list throws here.
        return addresses.size();

    }

    public MyOrderViewHolder createAddressViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_addres_adapter, parent, false);
        return new MyOrderViewHolder(view);
    }

    public void bindAddress(MyOrderViewHolder holder, int position) {
        AIE_M_ADDRESS address = addresses.get(position);
        // Builds name, newline, address_1 (read directly from the field), city, newline and mobile
        // number. A null part is printed as "null" by string concatenation.
        holder.addressText.setText(address.getFirstname() + "\n" +
                address.address_1+ "," + address.getCity() + ",\n" + "Mobile No:" + address.getMobile_number());

        // The checked state is set on every bind, so a recycled row never keeps a previous check,
        // and only the row matching selectedIndex is checked.
        holder.selectRadio.setChecked(position == AIE_M_CHECKOUT.selectedIndex);

        // The select listener reads the position back from this tag.
        holder.selectRadio.setTag(position);

        holder.selectRadio.setOnClickListener(new CheckoutAddressSelectListener(this));
        // Visibility is set in both branches so a recycled holder always matches the flag.
        if(!showDeleteButton) {
            holder.deleteButton.setVisibility(View.GONE);
        }else{
            holder.deleteButton.setVisibility(View.VISIBLE);
        }


        // The listener captures this bind's position, and each rebind replaces it.
        holder.deleteButton.setOnClickListener(new CheckoutAddressDeleteClickListener(this,position));
    }

    /**
     * If parsing fails, the error is logged and the object stays null, so postJson receives null
     * as its body.
     */
    public void deleteAddress(final Context context, String addressJson, String addressId) {
        JSONObject addressjsonObject = null;
        try {
            addressjsonObject = new JSONObject(addressJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: stored customer 12 and addressId "7" give base + customer path +
        // "/12/address/7". The customer id falls back to 0 when none is saved.
        String url = AIE_C_URL.getBaseUrl() + new AIE_C_URL().getCustomerPath() + "/"
                + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address/" + addressId;

        // The current access token is appended as an unencoded query parameter.
        url = url + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();


        // Sent as a postJson request with HIGH priority. The callback gets this adapter and the
        // original arguments.
        new AIE_U_REST_API().postJson(url,addressjsonObject,new CheckoutAddressDeleteCallback(this,context,addressJson,addressId), Request.Priority.HIGH);

    }







    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyOrderViewHolder instances.
        bindAddress((MyOrderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAddressViewHolder(parent, viewType);
    }

    public class MyOrderViewHolder extends
            RecyclerView.ViewHolder {

        protected TextView addressText;
        RadioButton selectRadio;

        ImageView deleteButton;


        /**
         * The view ids are fixed resources of checkout_addres_adapter and are resolved once per
         * holder.
         */
        public MyOrderViewHolder(View view) {
            super(view);
            addressText = (TextView) view.findViewById(R.id.textView2);
            selectRadio = (RadioButton) view.findViewById(R.id.rb_address);
            deleteButton = (ImageView) view.findViewById(R.id.delete_img);
        }
    }
}
