/*
 * On any message, rebuilds the banner adapter over the main screen's slider from the banners
 * already stored there. Those banners must be set first, for instance by the banner download
 * callback.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

import telsanor.aie_lib.ekart.Adapter.AIE_M_BANNER_ADAPTER;

class BannerHandler extends Handler {

    private final AIE_M_MAIN_T3 mainScreen;

    BannerHandler(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        new AIE_M_BANNER_ADAPTER(this.mainScreen.banners, this.mainScreen.sliderLayout, com.telsanor.chennaimobiles.R.id.custom_indicator, this.mainScreen.getActivity());
    }

}
