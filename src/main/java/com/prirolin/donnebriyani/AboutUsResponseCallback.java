/*
 * Handles the about-us reply by its code field. Code 0 loads the HTML into the web view, code 401
 * goes back through loadAboutUs, and anything else shows a toast.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

/**
 * The about-us text into the page; a stale token is renewed first.
 */
class AboutUsResponseCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_ABOUT_US owner;

    AboutUsResponseCallback(AIE_ABOUT_US owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        // The spinner is hidden for every outcome, failures included.
        owner.progressBar.setVisibility(View.GONE);
        // optInt gives 0 when code is missing, so a successful reply without a code field counts
        // as success.
        if (success && response.optInt("code") == 0) {
            owner.webView.loadData(response.optString("data"), "text/html; charset=utf-8", "UTF-8");
        } else if (success && response.optInt("code") == 401) {
            owner.loadAboutUs(owner);
        } else {
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
