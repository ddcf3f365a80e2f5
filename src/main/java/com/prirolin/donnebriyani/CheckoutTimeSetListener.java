package com.prirolin.donnebriyani;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Saves the time picked in the dialog into the checkout fragment, then asks the fragment to
 * display that time.
 */
class CheckoutTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    CheckoutTimeSetListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
        // The picker reports hours from 0 to 23, so 7:05 in the evening arrives as 19 and 5.
        this.checkout.hour = selectedHour;
        this.checkout.minute = selectedMinute;

        this.checkout.showTime(this.checkout.hour, this.checkout.minute);
    }
}
