/*
 * Ends a token renewal for a feedback post. The new token is stored globally, then the same
 * feedback is sent again.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONObject;

/**
 * With a new access token, the feedback is sent again; without one, a toast and the screen closes.
 */
class FeedbackPostCallback implements AIE_U_REST_API_PROC.Callback {
    final Feedback owner;
    final AIE_M_FEEDBACK feedback;
    final Context context;

    FeedbackPostCallback(Feedback owner, AIE_M_FEEDBACK feedback, Context context) {
        this.owner = owner;
        this.feedback = feedback;
        this.context = context;
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        if (success) {
            // Stored before sendFeedback, so the repeated request uses the new token.
            AIE_APP_CONSTANTS.setToken(response.optString("token"));
            // The feedback object kept from the first try is reused, so nothing is rebuilt from
            // the form.
            owner.sendFeedback(feedback);
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            // The form closes on failure, so no further retry runs from here.
            owner.finish();
        }
    }
}
