/*
 * Download callback for the request that saves an address from the AIE_M_ADD_ADDRESS screen.
 * Success shows a toast, sets RESULT_OK with an address_sel extra of 0 and finishes. The result
 * only reaches a caller that started this screen for a result. Failure only shows a toast and
 * leaves the form open for another try. The data argument is never read.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

/**
 * Result of saving a new address: once kept, the screen returns to its caller.
 */
class AddAddressCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_ADD_ADDRESS owner;

    AddAddressCallback(AIE_M_ADD_ADDRESS owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Boolean status, Object data) {
        if (status) {
            Toast.makeText(owner, "Address saved", Toast.LENGTH_SHORT).show();
            // The checkout reads "address_sel" and loads the addresses anew, as after a delete.
            owner.setResult(Activity.RESULT_OK, new Intent().putExtra("address_sel", 0));
            owner.finish();
        } else {
            Toast.makeText(owner, "Something went wrong, please try again", Toast.LENGTH_LONG).show();
        }
    }
}
