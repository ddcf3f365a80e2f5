/*
 * Sends a tap on its view to the AIE_TERMS_CONDITIONS screen's onBackPressed, the same path as the
 * system back key.
 */
package com.prirolin.donnebriyani;

import android.view.View;

/**
 * Goes back from the terms.
 */
class TermsNavigationClickListener implements View.OnClickListener {
    final AIE_TERMS_CONDITIONS owner;

    TermsNavigationClickListener(AIE_TERMS_CONDITIONS owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
