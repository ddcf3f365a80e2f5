/*
 * Hands a picked date to the feedback form.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * The picked date goes on the feedback form (the picker counts months from 0).
 */
class FeedbackDateSetListener implements DatePickerDialog.OnDateSetListener {
    final Feedback owner;

    FeedbackDateSetListener(Feedback owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // For example, picking March gives monthOfYear 2, which is passed on as 3.
        owner.updateDate(year, monthOfYear + 1, dayOfMonth);
    }
}
