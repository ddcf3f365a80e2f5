/*
 * Fills the library's profile-editing page with this app's layout. onCreateView binds the three
 * fields, the progress bar, the save button's listener and the handler, then starts fetching the
 * customer. validate checks the fields and leaves its verdict in valid for the caller.
 * onHandlerMessage copies the fetched customer into the form.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_REGISTRATION_EDIT;

/**
 * The signed-in customer's profile: loaded from the server, edited and saved; a changed mobile
 * number is confirmed by OTP first.
 */
public class AIE_M_REGISTRATION_EDIT_T3 extends AIE_M_REGISTRATION_EDIT {
    /**
     * The result of the last validate call. It stays false until validate has run.
     */
    boolean valid;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_save, container, false);
        firstNameInput = (EditText) view.findViewById(R.id.editxt_firstnm);
        emailInput = (EditText) view.findViewById(R.id.email);
        mobileInput = (EditText) view.findViewById(R.id.editxt_moblie);
        progressBar = (ProgressBar) view.findViewById(R.id.google_progress);
        view.findViewById(R.id.btn_submit1).setOnClickListener(new ProfileEditClickListener(this));
        // Installed before fetchCustomer is called, so the reply has a handler to reach.
        uiHandler = new RegistrationEditHandler(this);
        fetchCustomer();
        return view;
    }

    void validate() {
        // Starts true, and each failing check clears it. Every field gets its own error at once
        // instead of the checks stopping at the first.
        valid = true;
        if (firstNameInput.getText().toString().trim().isEmpty()) {
            firstNameInput.setError("Enter your name");
            valid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString().trim()).matches()) {
            emailInput.setError("Enter a valid email");
            valid = false;
        }
        // The number must be exactly ten digits after trimming. For example, 9876543210 passes and
        // +919876543210 fails.
        if (!mobileInput.getText().toString().trim().matches("\\d{10}")) {
            mobileInput.setError("enter 10 digit number");
            valid = false;
        }
    }

    /** The customer has arrived: the form shows it. */
    void onHandlerMessage() {
        firstNameInput.setText(customer.getFirstname());
        emailInput.setText(customer.getEmail());
        mobileInput.setText(customer.getMobile_number());
    }
}
