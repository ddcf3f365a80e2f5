/*
 * Static form checks that set or clear the field's error, so the screen shows why a submit was
 * refused.
 */
package telsanor.aie_lib.ekart.Util;

import android.widget.EditText;

/**
 * Form checks that mark the field in error when they fail.
 */
public class AIE_VALIDATION {

    /** False, with an error on the field, when it is empty. */
    public static boolean hasText(EditText field) {
        // Text made only of whitespace counts as empty.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError("Required");
            return false;
        }
        // Clearing the error on success removes a message left by an earlier failed check.
        field.setError(null);
        return true;
    }

    /** False, with an error on the field, unless it holds a four-digit code. */
    public static boolean validate(EditText otpField) {
        // matches needs the whole trimmed text to be exactly four digits: 1234 passes, while 123
        // and 12345 fail.
        if (!otpField.getText().toString().trim().matches("\\d{4}")) {
            otpField.setError("Enter the 4 digit OTP");
            return false;
        }
        otpField.setError(null);
        return true;
    }
}
