/*
 * Generates a four-digit one-time code, texts it with AIE_U_SENDSMS_MSG91 and checks the typed
 * code against it. It also uploads the customer as Gson JSON through AIE_U_CUSTOMER with an
 * OtpVerifyCallback. An otpCode of 0 means no code has been sent yet, and verifyOtp rejects every
 * input in that state. customer must be assigned before uploadCustomer.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.UploadData.AIE_U_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_SENDSMS_MSG91;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

import java.security.SecureRandom;

public class AIE_M_OTP extends Activity {

    public Button verifyButton;
    /**
     * Static, so one field reference is shared by every instance of this activity.
     */
    public static EditText otpField;
    public boolean isValid = true;
    protected ProgressBar progressBar;
    protected String customerJson;
    protected TextView messageText;
    public AIE_M_CUSTOMER customer;
    public int otpCode = 0;
    AIE_U_SENDSMS_MSG91 smsSender = new AIE_U_SENDSMS_MSG91();


    /**
     * Returns a value from start to end inclusive, because nextDouble is below 1. For 1000 to 9999
     * the span is 9000, so a draw of 0.5 gives 4500 + 1000 = 5500, and the largest result is 8999
     * + 1000 = 9999.
     */
    public int randomBetween(int start, int end) {
        return (int) Math.floor(new SecureRandom().nextDouble() * (end - start + 1)) + start;
    }

    public void uploadCustomer(final Class<?> intendedActivity) {
        progressBar.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        customerJson = gson.toJson(customer);
        new AIE_U_CUSTOMER(this, customerJson, new OtpVerifyCallback(this, intendedActivity), true, true);
    }

    public boolean sendOtp(String mobile) {
        // Each call replaces the previous code, so only the latest sent code can match; the method
        // returns true whatever the send does.
        otpCode = randomBetween(1000, 9999);
        smsSender.setNumber(mobile);
        smsSender.setMessage(smsSender.getOtpText() + otpCode);
        smsSender.send(this);
        return true;
    }

    public boolean verifyOtp(String import_otp) {
        // Compares trimmed input with the code's decimal text, so " 5500 " matches 5500.
        return otpCode != 0 && import_otp.trim().equals(String.valueOf(otpCode));
    }

    public boolean validateField() {
        isValid = true;

        boolean valid_otp = AIE_VALIDATION.validate(otpField);
        if (!valid_otp) {
            isValid = false;
        }
        return isValid;
    }

}
