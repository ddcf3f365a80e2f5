package com.prirolin.donnebriyani;

import telsanor.aie_lib.ekart.Adapter.AIE_M_BANNER_ADAPTER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

/**
 * Receives the banner download result. On success it stores the reply as the main screen's banner
 * list and builds a banner adapter over the slider layout; on failure nothing changes.
 */
class BannerCallback implements AIE_U_REST_API_PROC.DownloadCallback {

    private final AIE_M_MAIN_T3 mainScreen;

    BannerCallback(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onComplete(Boolean success, Object reply) {
        if (success) {
            this.mainScreen.banners = (ArrayList) reply;
            new AIE_M_BANNER_ADAPTER(this.mainScreen.banners, this.mainScreen.sliderLayout, com.telsanor.chennaimobiles.R.id.custom_indicator, this.mainScreen.getActivity());
        }
    }

}
