/*
 * Tells the library splash screen what to show by putting a layout description into this
 * activity's own launch intent before the library's onCreate runs.
 */
package com.prirolin.donnebriyani;

import android.os.Bundle;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Activity.AIE_M_SPLASH_ACT;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_SPLASHLAYOUT;

/**
 * The launcher: the store's splash with its layout, its hidden text and the main tabbed screen
 * to open next.
 */
public class AIE_M_SPLASH_T3 extends AIE_M_SPLASH_ACT {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AIE_M_SPLASHLAYOUT splashLayout = new AIE_M_SPLASHLAYOUT();
        splashLayout.setLayoutId(R.layout.aie_splash);
        splashLayout.setTextViewId(R.id.splash_text);
        // Passed as a class name string, the activity opened after the splash.
        splashLayout.setNextActivity(AIE_M_MAIN_TAB.class.getName());
        // Put in before super.onCreate, so the extra is already in the intent when the library
        // screen starts.
        getIntent().putExtra("AIE_M_SPLASHLAYOUT", splashLayout);
        super.onCreate(savedInstanceState);
    }
}
