/*
 * The navigation control on the feedback form acts as a back press.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from the feedback form.
 */
class FeedbackNavigationClickListener implements View.OnClickListener {
    final Feedback owner;

    FeedbackNavigationClickListener(Feedback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
