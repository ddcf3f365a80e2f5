/*
 * Save handler for the profile edit screen. After validate sets valid, a changed mobile number
 * sends the customer to OTP verification and closes the screen. An unchanged number with an
 * unchanged first name and email only shows a success toast. Any other change rebuilds the
 * customer JSON and uploads it directly.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ProfileEditClickListener implements View.OnClickListener {
    final AIE_M_REGISTRATION_EDIT_T3 registrationEdit;

    ProfileEditClickListener (AIE_M_REGISTRATION_EDIT_T3 registrationEdit){
        this.registrationEdit = registrationEdit;
    }

    @Override
    public void onClick(View view) {
        registrationEdit.validate();
        if (registrationEdit.valid) {
            Intent otpVerification = null;
            // A changed mobile number has to be verified by OTP first
            if (!registrationEdit.customer.getMobile_number().equals(registrationEdit.mobileInput.getText().toString().trim())) {
                // buildCustomerJson runs on both paths that save a change, before the customer
                // leaves this screen.
                registrationEdit.buildCustomerJson();
                otpVerification = new Intent(registrationEdit.getActivity(), AIE_OTP_T3.class);
                otpVerification.putExtra("customer_object_chennai", registrationEdit.customer);
                otpVerification.putExtra("profileedit", "profile");
                otpVerification.putExtra("profileupdate", true);
                registrationEdit.startActivity(otpVerification);
                // The edit screen's activity finishes right after OTP starts, so Back from OTP
                // does not return to this form.
                registrationEdit.getActivity().finish();
            } else if (registrationEdit.customer.getFirstname().equals(registrationEdit.firstNameInput.getText().toString().trim())
                    && registrationEdit.customer.getEmail().equals(registrationEdit.emailInput.getText().toString().trim())) {
                // Nothing is sent when all three fields match the stored customer. Because the
                // inputs are trimmed, adding only trailing spaces counts as no change.
                Toast.makeText(registrationEdit.getActivity(), "updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                registrationEdit.buildCustomerJson();
                registrationEdit.uploadCustomer();
            }
        }
    }
}
