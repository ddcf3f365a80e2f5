/*
 * Sign-up submit handler. After validateSignUp sets signUpValid, it builds the customer, saves the
 * trimmed name, email and mobile into preferences, and opens OTP verification carrying the
 * customer and a checkout flag.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class RegistrationSubmitClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_T3 registration;

    RegistrationSubmitClickListener (AIE_M_REGISTRATION_T3 registration){
        this.registration = registration;
    }

    @Override
    public void onClick(View view) {
        registration.validateSignUp();
        if (registration.signUpValid) {
            registration.buildCustomer();
            // The preferences are written before OTP starts, so they hold the entered values even
            // if verification never completes.
            Prefs.putString(AIE_APP_CONSTANTS.PREF_NAME , registration.firstNameField.getText().toString().trim());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_EMAIL , registration.emailField.getText().toString().trim());
            Prefs.putString(AIE_APP_CONSTANTS.PREF_MOBILE , registration.mobileField.getText().toString().trim());
            Intent otpVerification = new Intent(registration.getActivity(), AIE_OTP_T3.class);
            otpVerification.putExtra("customer_object_chennai", registration.customer);
            // If the arguments are null, the exception is caught, the checkout extra is left out,
            // and the OTP screen still starts.
            try{
                otpVerification.putExtra("checkout",registration.getArguments().getBoolean("checkout",false));
            }catch (Exception e){
                e.printStackTrace();
            }
            registration.startActivity(otpVerification);
        }
    }
}
