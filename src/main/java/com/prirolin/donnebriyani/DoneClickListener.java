/*
 * Acts only once validateField passes. The OTP text is read from the static otpField of
 * AIE_OTP_T3.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_CUSTOMER;

/**
 * Checks the OTP typed in. A right one signs the customer in: a log-in looks the customer up, a
 * sign-up or a profile change uploads the customer; both then open the main tabbed screen.
 */
class DoneClickListener implements View.OnClickListener {
    final AIE_OTP_T3 otp;

    DoneClickListener(AIE_OTP_T3 otp) {
        this.otp = otp;
    }

    @Override
    public void onClick(View view) {
        if (!otp.validateField()) {
            return;
        }
        if (!otp.verifyOtp(AIE_OTP_T3.otpField.getText().toString())) {
            Toast.makeText(otp, "Invalid OTP", Toast.LENGTH_LONG).show();
        } else if (otp.getIntent().getBooleanExtra("Login", false)) {
            // LoginDownloadCallback receives the lookup result for the confirmed mobile number.
            new AIE_D_GET_CUSTOMER(otp, 0, "", otp.customer.getMobile_number(), new LoginDownloadCallback(otp));
        } else {
            otp.uploadCustomer(AIE_M_MAIN_TAB.class);
        }
    }
}
