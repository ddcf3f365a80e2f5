/*
 * Dismisses the owner's popup and finishes the activity, but only while the popup is showing; a
 * click while it is hidden does nothing.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class DismissAndFinishClickListener implements View.OnClickListener{
    final SloganContest owner;

    DismissAndFinishClickListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.popupWindow.isShowing()){
            owner.popupWindow.dismiss();
            owner.finish();
        }
    }
}
