/*
 * Dismisses the owner's popup if it is showing and keeps the activity open, unlike
 * DismissAndFinishClickListener.
 */
package com.prirolin.donnebriyani;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SloganContest owner;

    DismissDialogClickListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if(owner.popupWindow.isShowing()){
            owner.popupWindow.dismiss();
        }
    }
}
