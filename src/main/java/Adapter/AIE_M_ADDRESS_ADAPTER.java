/*
 * Shows the customer's saved addresses as rows with a selection radio button and a delete icon,
 * and sends delete requests for an address. Each bind writes name, first address line, city and
 * mobile number into one text view, tags the radio button with its position and attaches select
 * and delete listeners. deleteAddress builds a customer address URL from the stored customer id
 * and access token and posts the parsed JSON through the REST helper with a callback that carries
 * the adapter, context, JSON and id. deleteAddressWithNewToken first requests a token and hands
 * the same arguments to its callback.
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

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_M_ADDRESS_ADAPTER extends RecyclerView.Adapter<AIE_M_ADDRESS_ADAPTER.MyOrderViewHolder> {

    AIE_M_ADDRESS addressModel = new AIE_M_ADDRESS();
    Activity activity;
    ArrayList<AIE_M_ADDRESS> addresses;

    public AIE_M_ADDRESS_ADAPTER(Activity activity, ArrayList<AIE_M_ADDRESS> addresses) {
        this.addresses = addresses;
        this.activity = activity;
    }


    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkout_addres_adapter, viewGroup, false);
        return new MyOrderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(MyOrderViewHolder myOrderViewHolder, int position) {
        final AIE_M_ADDRESS address = this.addresses.get(position);
        // For name N, address_1 "12 Main St", city "Town" and mobile "900", the text is "N", a
        // newline, "12 Main St,Town,", a newline, then "Mobile No:900". address_1 is read as a
        // field while the others use getters.
        myOrderViewHolder.addressText.setText(address.getFirstname()+"\n"+address.address_1 + "," + address.getCity() + ",\nMobile No:" + address.getMobile_number());
        // The select listener is built with only the adapter, so the row position travels on the
        // view's tag; it is rewritten on every bind because holders are reused.
        myOrderViewHolder.selectRadio.setTag(position);
        myOrderViewHolder.selectRadio.setOnClickListener(new AddressSelectListener(this));

        // The delete listener captures the position at bind time, so it refers to the row bound
        // most recently into this holder.
        myOrderViewHolder.deleteImage.setOnClickListener(new AddressDeleteListener(this, position));
    }

    final void deleteAddressWithNewToken(Context context, String addressJson, String addressId) {
        // The token fetch runs first; its callback is given the same context, JSON and address id
        // so they are available once the token request returns.
        new AIE_U_REST_API_PROC().fetchToken(new AddressTokenCallback(this, context, addressJson, addressId));
    }

    /**
     * addressJson is parsed as the JSON body. If parsing fails, jsonObject stays null and is passed
     * on as is.
     */
    public void deleteAddress(Context context, String addressJson, String addressId) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(addressJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With customer id 42 and addressId "7", the path ends in "/42/address/7". The id falls
        // back to 0 when unset.
        String url = AIE_C_URL.getBaseUrl() + new AIE_C_URL().getCustomerPath() + "/" +
                Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "/address/" + addressId
                + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();

        // The request is queued at Volley's HIGH priority, and the callback gets the original
        // arguments so it can act on the same address afterward.
        new AIE_U_REST_API().postJson(url, jsonObject,
                new AddressDeleteCallback(this, context, addressJson, addressId),
                Request.Priority.HIGH);
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw; an empty list shows no rows.
        return this.addresses.size();
    }

    /**
     * Caches the address text, radio button and delete icon found in checkout_addres_adapter.
     */
    public static class MyOrderViewHolder extends RecyclerView.ViewHolder {
        protected TextView addressText;
        ImageView deleteImage;
        final AIE_M_ADDRESS_ADAPTER adapter;
        RadioButton selectRadio;

        public MyOrderViewHolder(AIE_M_ADDRESS_ADAPTER adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.addressText = (TextView) view.findViewById(R.id.textView2);
            this.selectRadio = (RadioButton) view.findViewById(R.id.rb_address);
            this.deleteImage = (ImageView) view.findViewById(R.id.delete_img);
        }
    }
}
