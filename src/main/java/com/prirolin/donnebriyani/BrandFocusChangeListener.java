/*
 * Clears the brand field when it loses focus, unless its text exactly equals one of the field's
 * adapter suggestions, so only listed values survive.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.ListAdapter;

class BrandFocusChangeListener implements View.OnFocusChangeListener {
    final SloganContest owner;

    BrandFocusChangeListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; the check runs only on focus loss.
        if (!hasFocus) {
            String email = owner.brandField.getText().toString();
            ListAdapter adapter = owner.brandField.getAdapter();

            // keep the text only if it matches one of the suggestions
            for (int i = 0; i < adapter.getCount(); i++) {
                // compareTo is case-sensitive, so "abc" does not match a suggestion "ABC".
                if (email.compareTo(adapter.getItem(i).toString()) == 0) {
                    return ;
                }
            }
            owner.brandField.setText("");
        }
    }
}
