/*
 * Reads the reply to a feedback post by its code field. 0 thanks and finishes, 401 goes back
 * through postFeedback with the same feedback, and anything else leaves the form open with a
 * toast.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

/**
 * Thanks the customer once the feedback is kept, and closes the form; a stale token is renewed first.
 */
class FeedbackResponseListener implements AIE_U_REST_API.OnRestCallback {
    final Feedback owner;
    final AIE_M_FEEDBACK feedback;

    FeedbackResponseListener(Feedback owner, AIE_M_FEEDBACK feedback) {
        this.owner = owner;
        this.feedback = feedback;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        // optInt gives 0 when code is missing, so such a successful reply also counts as kept.
        if (success && response.optInt("code") == 0) {
            Toast.makeText(owner, "Thank you for your feedback", Toast.LENGTH_LONG).show();
            owner.finish();
        } else if (success && response.optInt("code") == 401) {
            owner.postFeedback(owner, feedback);
        } else {
            // The form stays open, so the customer can submit again without retyping.
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
