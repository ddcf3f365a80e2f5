/*
 * Loads the slogan contest banner from the downloaded list. It picks the first banner with status
 * 1 and type "Slogan" and has Picasso load its image into owner.logoImage. If the download fails
 * or no banner qualifies, it shows a toast and finishes the activity. The static
 * SloganContest.loggedIn flag records whether a banner was found.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import com.telsanor.chennaimobiles.R;
import com.squareup.picasso.Picasso;

import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

class SloganBannerCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final SloganContest owner;

    SloganBannerCallback(SloganContest owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Boolean result, Object data) {
        if (result) {
            owner.banners = (ArrayList<AIE_M_BANNER>) data;
            // The flag is reset before scanning, so a value left from an earlier run cannot count
            // as a match.
            SloganContest.loggedIn = false;
            try {
                for (int i = 0; i < owner.banners.size(); i++) {
                    // The type test is exact and case-sensitive. A null type throws, and the catch
                    // below skips both the toast and finish.
                    if (owner.banners.get(i).getStatus() == 1 && owner.banners.get(i).getType().equals("Slogan")) {
                        SloganContest.loggedIn = true;
                        // Image URL is the base URL plus "/" plus the image path, with each space
                        // replaced by %20; for example "img/a b.png" becomes base +
                        // "/img/a%20b.png".
                        Picasso.with(owner)
                                .load((new AIE_C_URL().getBaseUrl() + "/" + owner.banners.get(i).getImage()).replaceAll(" ", "%20"))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .fit()
                                .into(owner.logoImage);
                        // break keeps the first qualifying banner; later matches are ignored.
                        break;
                    }
                }
                if (!SloganContest.loggedIn) {
                    Toast.makeText(owner, "No Slogan Contest Available Right Now..", Toast.LENGTH_LONG).show();
                    owner.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Toast.makeText(owner, "No Slogan Contest Available Right Now..", Toast.LENGTH_LONG).show();
            owner.finish();
        }
    }
}
