/*
 * Handles a tap on an address row by returning the row index from the view's Integer tag as
 * "address_sel" with RESULT_OK, then finishing the activity.
 */
package Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AddressSelectListener implements View.OnClickListener {

    final AIE_M_ADDRESS_ADAPTER adapter;


    AddressSelectListener(AIE_M_ADDRESS_ADAPTER adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer set by the adapter; a missing tag throws while unboxing.
        int tag = (Integer) v.getTag();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("address_sel", tag);
        adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
        adapter.activity.finish();
    }
}
