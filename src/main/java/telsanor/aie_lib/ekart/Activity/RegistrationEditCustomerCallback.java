/*
 * Loads the signed-in customer into the registration edit screen. On success it hides the progress
 * bar and saves the first returned customer's id, email and mobile number to preferences. It then
 * stores that customer on the screen and posts empty message 0 to the screen's static uiHandler.
 * On failure it hides the progress bar and shows a toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class RegistrationEditCustomerCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_REGISTRATION_EDIT edit;

    RegistrationEditCustomerCallback(AIE_M_REGISTRATION_EDIT edit) {
        this.edit = edit;
    }

    @Override
    public void onComplete(Boolean status, Object object) {
        if (status) {
            edit.progressBar.setVisibility(View.GONE);
            ArrayList<AIE_M_CUSTOMER> customers = (ArrayList<AIE_M_CUSTOMER>) object;
            Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, customers.get(0).customer_id);
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_EMAIL, customers.get(0).getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_MOBILE, String.valueOf(customers.get(0).getMobile_number()));
            // The customer is assigned before the message is posted, so the handler sees the new
            // value.
            edit.customer = customers.get(0);
            AIE_M_REGISTRATION_EDIT.uiHandler.sendEmptyMessage(0);
        } else {
            edit.progressBar.setVisibility(View.GONE);
            Toast.makeText(edit.getActivity(), "Something went wrong!, Please try again", Toast.LENGTH_LONG).show();
        }
    }
}
