/*
 * Opens an outside page from the slogan contest screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telsanor.chennaimobiles.R;

/**
 * Opens the store's Facebook page, where the contest is announced.
 */
class FacebookLinkClickListener implements View.OnClickListener {
    final SloganContest owner;

    FacebookLinkClickListener(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The address comes from the facebook_page_url string resource. ACTION_VIEW lets the
        // system choose the app or browser that opens it.
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.facebook_page_url))));
    }
}
