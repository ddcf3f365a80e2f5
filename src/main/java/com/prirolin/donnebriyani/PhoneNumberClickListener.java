/*
 * Login click handler. It runs validateLogin, and only if loginValid is then true does it check
 * the trimmed mobile input for length before calling loadCustomer with it.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class PhoneNumberClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_T3 registration;

    PhoneNumberClickListener (AIE_M_REGISTRATION_T3 registration){
        this.registration = registration;
    }

    @Override
    public void onClick(View view) {
        registration.validateLogin();
        if (registration.loginValid) {
            String mobile_number = registration.loginMobileInput.getText().toString().trim();
            // Length is counted after trimming: " 9876543210 " passes as 10 characters, while
            // "98765" gets the inline error.
            if (mobile_number.length() != 10) {
                registration.loginMobileInput.setError("enter 10 digit number");
            } else {
               registration.loadCustomer(mobile_number);
            }
        }
    }
}
