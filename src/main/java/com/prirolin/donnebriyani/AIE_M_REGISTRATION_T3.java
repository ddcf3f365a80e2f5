/*
 * Holds both the sign-up and the log-in forms of the library registration page in one layout. Each
 * button's listener calls a validate method, which leaves its verdict in signUpValid or loginValid
 * for the listener to read. Log-in looks the customer up by mobile number through the store's REST
 * API, using the current access token. sendRequest renews the token and carries the mobile along
 * so that the lookup can run again.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_REGISTRATION;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

/**
 * Sign up (name, email, mobile and address, then the OTP) and log in by mobile number (the
 * customer is looked up on the server, then the OTP).
 */
public class AIE_M_REGISTRATION_T3 extends AIE_M_REGISTRATION {
    /**
     * The result of the last validateSignUp; false until it has run.
     */
    boolean signUpValid;
    /**
     * The result of the last validateLogin; false until it has run.
     */
    boolean loginValid;
    EditText loginMobileInput;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aie_registration, container, false);
        firstNameField = (EditText) view.findViewById(R.id.editxt_firstnm);
        emailField = (EditText) view.findViewById(R.id.email);
        mobileField = (EditText) view.findViewById(R.id.editxt_moblie);
        address1Field = (EditText) view.findViewById(R.id.editxt_adrl1);
        address2Field = (EditText) view.findViewById(R.id.editxt_adrl2);
        landmarkField = (EditText) view.findViewById(R.id.editxt_landmrk);
        cityField = (EditText) view.findViewById(R.id.editxt_city1);
        postcodeField = (EditText) view.findViewById(R.id.editxt_pin1);
        loginMobileInput = (EditText) view.findViewById(R.id.login_mobile);
        progressBar = (ProgressBar) view.findViewById(R.id.google_progress);
        view.findViewById(R.id.btn_submit1).setOnClickListener(new RegistrationSubmitClickListener(this));
        view.findViewById(R.id.btn_login).setOnClickListener(new PhoneNumberClickListener(this));
        view.findViewById(R.id.button).setOnClickListener(new BackPressClickListener(this));
        return view;
    }

    void validateSignUp() {
        // Starts true, and every failing check clears it, so all faulty fields are marked in one
        // pass.
        signUpValid = true;
        if (firstNameField.getText().toString().trim().isEmpty()) {
            firstNameField.setError("Enter your name");
            signUpValid = false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()) {
            emailField.setError("Enter a valid email");
            signUpValid = false;
        }
        // Exactly ten digits after trimming: 9876543210 passes, 98765 fails.
        if (!mobileField.getText().toString().trim().matches("\\d{10}")) {
            mobileField.setError("enter 10 digit number");
            signUpValid = false;
        }
        // The address is required as on the add-address screen: every customer needs one to check out.
        for (EditText field : new EditText[]{address1Field, address2Field, landmarkField, cityField, postcodeField}) {
            // AIE_VALIDATION.hasText judges each address field. This loop sets no error message
            // itself.
            if (!AIE_VALIDATION.hasText(field)) signUpValid = false;
        }
    }

    void validateLogin() {
        // Log-in only needs a non-empty number. The ten-digit rule of sign-up is not applied here.
        loginValid = !loginMobileInput.getText().toString().trim().isEmpty();
        if (!loginValid) {
            loginMobileInput.setError("Enter your mobile number");
        }
    }

    /** Looks the customer up by mobile number; LoginRestCallback goes on to the OTP. */
    void loadCustomer(String mobile) {
        progressBar.setVisibility(View.VISIBLE);
        // Built as base URL, store path, store id, /customer/mobile/, the trimmed-or-not mobile as
        // passed in, then the token as a query parameter. For example, mobile 9876543210 gives a
        // path ending /customer/mobile/9876543210.
        String url = AIE_C_URL.getBaseUrl() + new AIE_C_URL().getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID
                + "/customer/mobile/" + mobile + "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        // The mobile travels in the callback, so the OTP step knows which number to confirm.
        new AIE_U_REST_API().getMap(url, null, new LoginRestCallback(this, mobile), Request.Priority.HIGH);
    }

    /** Renews the access token, then looks the customer up again. */
    void sendRequest(Context context, String mobile) {
        // The context and mobile go into the token callback, which needs both for the retry.
        new AIE_U_REST_API_PROC().fetchToken(new RegistrationTokenCallback(this, mobile, context));
    }
}
