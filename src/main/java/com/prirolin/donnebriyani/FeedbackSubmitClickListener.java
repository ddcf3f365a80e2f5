/*
 * Guards the feedback submit button.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

/**
 * Sends the feedback once the customer has given a rating.
 */
class FeedbackSubmitClickListener implements View.OnClickListener {
    final Feedback owner;

    FeedbackSubmitClickListener(Feedback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 0 means no stars were set. Any rating above 0, even half a star, passes on to
        // buildFeedback.
        if (owner.ratingBar.getRating() == 0) {
            Toast.makeText(owner, "Please rate us", Toast.LENGTH_SHORT).show();
        } else {
            owner.buildFeedback();
        }
    }
}
