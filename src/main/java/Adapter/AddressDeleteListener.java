/*
 * Click handler for the delete control of a row in AIE_M_ADDRESS_ADAPTER. It fills the adapter's
 * shared address model with the stored customer id and the row's address id, then serialises the
 * model with Gson. If more than one address exists, it calls deleteAddress, removes the row
 * locally, returns "address_sel" 0 as RESULT_OK and finishes the activity. Otherwise it shows a
 * toast and changes nothing.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class AddressDeleteListener implements View.OnClickListener {

    final AIE_M_ADDRESS_ADAPTER adapter;
    final int position;


    AddressDeleteListener(AIE_M_ADDRESS_ADAPTER adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The stored customer id is turned into a string, falling back to "0" when none is saved.
        adapter.addressModel.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) + "");
        adapter.addressModel.setAddress_id(adapter.addresses.get(position).getAddress_id());

        String addressJson = new Gson().toJson(adapter.addressModel);
        // At least one address must always remain, so deleting the only address is refused.
        if (adapter.addresses.size() > 1) {
            adapter.deleteAddress(adapter.activity, addressJson,
                    String.valueOf(adapter.addresses.get(position).getAddress_id()));
            // The row is removed from the list after deleteAddress returns, and the screen closes
            // without waiting for any response.
            adapter.addresses.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();

            Intent returnIntent = new Intent();
            // The result always reports index 0 after a delete.
            returnIntent.putExtra("address_sel", 0);
            adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
            adapter.activity.finish();

        } else {
            Toast.makeText(adapter.activity, "Minimum one delivery address should be selected", Toast.LENGTH_LONG).show();
        }


    }
}
