/*
 * Receives the date picked in a date dialog, stores year, month and day on the checkout owner and
 * writes them into its date text as day-month-year.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class CheckoutDateSetListener implements DatePickerDialog.OnDateSetListener {
        final AIE_M_PRIROLIN_CHECKOUT owner;

        CheckoutDateSetListener(AIE_M_PRIROLIN_CHECKOUT owner) {
            this.owner = owner;
        }

        @Override
        public void onDateSet(final DatePicker view, final int year, final int monthOfYear,
                              final int dayOfMonth) {
            owner.year = year;
            owner.month = monthOfYear;
            owner.day = dayOfMonth;
            // monthOfYear is zero-based, so 1 is added for display: day 5 with monthOfYear 2 shows
            // "5-3-" followed by the year and a trailing space.
            owner.dateText.setText(new StringBuilder().append(owner.day).append("-").append(owner.month + 1).append("-").
                    append(owner.year).append(" "));
        }
    }
