/*
 * Completes OTP login for a customer who already exists. It receives the customer list fetched for
 * OtpVerifyCallback and saves the first customer's id, email and mobile number to preferences. It
 * then starts that callback's target activity in a fresh task and closes the OTP screen. On
 * failure only a toast is shown.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class OtpCustomerCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final OtpVerifyCallback otpVerifyCallback;

    OtpCustomerCallback(OtpVerifyCallback otpVerifyCallback) {
        this.otpVerifyCallback = otpVerifyCallback;
    }

    @Override
    public void onComplete(Boolean status, Object object) {
        if (status) {
            // The object is cast unchecked to a customer list, and get(0) requires at least one
            // entry.
            ArrayList<AIE_M_CUSTOMER> customers = (ArrayList<AIE_M_CUSTOMER>) object;
            Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, customers.get(0).customer_id);
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_EMAIL, customers.get(0).getEmail());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_MOBILE, String.valueOf(customers.get(0).getMobile_number()));

            Intent intent = new Intent(otpVerifyCallback.otp.getBaseContext(), otpVerifyCallback.aClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            otpVerifyCallback.otp.startActivity(intent);
            otpVerifyCallback.otp.finish();
        } else
            Toast.makeText(otpVerifyCallback.otp.getApplicationContext(), "Something went wrong!, Please try again", Toast.LENGTH_LONG).show();
    }
}
