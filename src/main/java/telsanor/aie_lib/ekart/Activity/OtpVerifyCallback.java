/*
 * Handles the server reply to OTP verification on the OTP screen. On success it saves the customer
 * id from the reply, plus the screen's local email and mobile number, then opens the target class
 * in a new task with the old task cleared. A failure with code 100 hands over to
 * AIE_D_GET_CUSTOMER and OtpCustomerCallback, which finish the same login from fetched data; other
 * failures show a toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

class OtpVerifyCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_M_OTP otp;
    /**
     * Activity class opened once login succeeds; OtpCustomerCallback reads it too.
     */
    final Class aClass;

    OtpVerifyCallback(AIE_M_OTP otp, Class aClass) {
        this.otp = otp;
        this.aClass = aClass;
    }

    @Override
    public void onComplete(Boolean status, Object object) {
        if (status) {
            otp.progressBar.setVisibility(View.GONE);
            // Email and mobile come from the local customer, the customer id from the reply.
            Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, ((JSONObject) object).optJSONArray("data").optJSONObject(0).optInt("customer_id"));
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_EMAIL, otp.customer.getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_MOBILE, otp.customer.getMobile_number());

            Intent intent = new Intent(otp.getBaseContext(), aClass);
            // NEW_TASK together with CLEAR_TASK removes earlier activities, so Back does not
            // return to the OTP screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            otp.startActivity(intent);
            otp.finish();
        } else {
            otp.progressBar.setVisibility(View.GONE);
            // The failure object is cast to JSONObject; a missing or non-integer code throws, and
            // control goes to the catch below.
            JSONObject jsonObject = (JSONObject) object;
            try {
                // Code 100: the customer already exists, so load their details instead
                if (jsonObject.getInt("code") == 100)
                    new AIE_D_GET_CUSTOMER(otp.getBaseContext(), 0, "", otp.customer.getMobile_number(), new OtpCustomerCallback(this));
                else {
                    otp.progressBar.setVisibility(View.GONE);
                    Toast.makeText(otp.getApplicationContext(), "Something went wrong!, Please try again", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                otp.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
                Toast.makeText(otp.getApplicationContext(), "Something went wrong!, Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
