/*
 * Reacts to the result of saving edited registration details. Both outcomes hide the progress bar;
 * success also records the email and confirms with a toast, and failure shows an error toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

class RegistrationEditUpdateCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_REGISTRATION_EDIT edit;

    RegistrationEditUpdateCallback(AIE_M_REGISTRATION_EDIT edit) {
        this.edit = edit;
    }

    @Override
    public void onComplete(Boolean status, Object object) {
        if (status) {
            edit.progressBar.setVisibility(View.GONE);
            // The email is read from the input field when the reply arrives and trimmed, rather
            // than taken from the server reply.
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_EMAIL, edit.emailInput.getText().toString().trim());
            Toast.makeText(edit.getActivity(), "Updated Successfully", Toast.LENGTH_LONG).show();
        } else {
            edit.progressBar.setVisibility(View.GONE);
            Toast.makeText(edit.getActivity(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
        }
    }
}
