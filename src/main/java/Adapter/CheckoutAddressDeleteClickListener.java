/*
 * Deletes the address at a fixed list position on the checkout screen, unless it is the only one
 * left. The adapter's shared address template is filled with the stored customer id (0 when none
 * is stored) and the address id. The template is serialized with Gson and sent through
 * deleteAddress. The row is then removed locally without waiting for the server's reply.
 */
package Adapter;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class CheckoutAddressDeleteClickListener implements View.OnClickListener {
     final CHECKOUT_ADDRES_ADAPTER adapter;
    final int position;

      CheckoutAddressDeleteClickListener(CHECKOUT_ADDRES_ADAPTER adapter, int position) {
          this.adapter = adapter;
           this.position = position;
       }

       public void onClick(View v) {
           adapter.addressTemplate.setCustomer_id("" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID,0));
           adapter.addressTemplate.setAddress_id(adapter.addresses.get(position).getAddress_id());
           String parameters = new Gson().toJson(adapter.addressTemplate);
           // The list must hold more than one address, so this listener never removes the last
           // one. With a single address left, only a toast appears.
           if(adapter.addresses.size() > 1) {
                adapter.deleteAddress(adapter.activity,parameters,String.valueOf(adapter.addresses.get(position).getAddress_id()));
                adapter.addresses.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyDataSetChanged();
            }
    else
                Toast.makeText(adapter.activity, "Minimum one delivery address should be selected", Toast.LENGTH_LONG).show();
    }
}
