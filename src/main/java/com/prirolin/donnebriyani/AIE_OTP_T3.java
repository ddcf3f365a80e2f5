package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_OTP;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;

/**
 * OTP entry screen for the customer passed in the intent.
 */

public class AIE_OTP_T3 extends AIE_M_OTP {

    /**
     * Inflates the layout for current activity.
     */
    public void initContentView() {
        setContentView(R.layout.aie_otp);
    }

    /**
     * Fills the OTP input with the given code.
     *
     * @param otp Received OTP Code
     */
    public void showOtp(String otp) {
        // Any exception from setting the text is printed and swallowed, leaving the field
        // unchanged.
        try {
            otpField.setText(otp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the views in xml to the objects in java
     */
    public void bindViews() {
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
        otpField = (EditText) findViewById(R.id.editxt_otp);
        verifyButton = (Button) findViewById(R.id.btn_done);
        messageText = (TextView) findViewById(R.id.txt_vw_otp3);
    }

    /**
     * Sets up the action listeners for the activity
     */
    public void setupListeners() {
        verifyButton.setOnClickListener(new DoneClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        bindViews();
        setupListeners();
        // The customer must arrive under this exact key. Without it, customer is null and the next
        // line throws NullPointerException.
        customer = (AIE_M_CUSTOMER) getIntent().getSerializableExtra("customer_object_chennai");
        // The code is requested before the resend countdown starts, so the timer counts from the
        // send.
        sendOtp(customer.getMobile_number());
        // Two-minute countdown ticking every second.
        new ResendCountDownTimer(this, 120000L, 1000L).start();
        // Shows the number the code was sent to.
        messageText.setText(customer.getMobile_number());
    }
}
