/*
 * Handler that, on any message, hides the soft keyboard from the focused view and then shows the
 * owner's second popup.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardHandler extends Handler {
    final SloganContest owner;

    HideKeyboardHandler(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            View view = owner.getCurrentFocus();
            // With no focused view there is no window token to pass, so hiding is skipped.
            if (view != null) {

                InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the popup still appears when hiding the keyboard
        // throws.
        owner.showSecondPopup();
    }

}
