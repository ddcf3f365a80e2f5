/*
 * Handles the reply to the terms request. The progress bar is hidden first in every case, then the
 * reply's code field picks the outcome.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

/**
 * The terms and conditions into the page; a stale token is renewed first.
 */
class TermsResponseListener implements AIE_U_REST_API.OnRestCallback {
    final AIE_TERMS_CONDITIONS owner;

    TermsResponseListener(AIE_TERMS_CONDITIONS owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        owner.progressBar.setVisibility(View.GONE);
        // optInt reads a missing code as 0, so a successful reply without code still takes this
        // branch. In that case a missing data field loads an empty page.
        if (success && response.optInt("code") == 0) {
            owner.termsWebView.loadData(response.optString("data"), "text/html; charset=utf-8", "UTF-8");
        } else if (success && response.optInt("code") == 401) {
            // A 401 does not show the page. It calls loadTerms on the owner, which then leads to a
            // new request.
            owner.loadTerms(owner);
        } else {
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
