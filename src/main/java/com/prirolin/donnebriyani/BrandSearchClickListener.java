/*
 * On click, runs the owner's validation, then submits the form only if the trimmed brand text
 * appears in some category title; otherwise it shows a toast. The outcome is passed through the
 * static SloganContest.enabled flag.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

class BrandSearchClickListener implements View.OnClickListener {
    final SloganContest owner;

    BrandSearchClickListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // validateInput must run first because it sets owner.valid, which gates everything below.
        owner.validateInput();
        if (owner.valid) {
            for (int i = 0; i < owner.categories.size(); i++) {
                // This is a case-sensitive substring test. An empty trimmed text, which every title
                // contains, matches none.
                if (!owner.brandField.getText().toString().trim().isEmpty() && owner.categories.get(i).getTitle().contains(owner.brandField.getText().toString().trim())) {
                    // The flag is rewritten on each pass until a match breaks out. With an empty
                    // categories list the loop never runs and enabled keeps its earlier value.
                    SloganContest.enabled = true;
                    break;
                } else {
                    SloganContest.enabled = false;
                }
            }

            if (SloganContest.enabled) {

                owner.submitForm();
            } else
                Toast.makeText(owner, "Please add valid Brand Name", Toast.LENGTH_SHORT).show();

            // An empty brand gets both toasts: the "valid" one above and this one.
            if (owner.brandField.getText().toString().trim().isEmpty()) {
                Toast.makeText(owner, "Please add Brand Name", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
