/*
 * Handles main tab messages: what code 1 clears the tab's exitPending flag, and every other code
 * is ignored.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;

class TabMessageHandler extends Handler {

    private final AIE_M_MAIN_TAB mainTab;

    TabMessageHandler(AIE_M_MAIN_TAB mainTab) {
        this.mainTab = mainTab;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.mainTab.exitPending = false;
                return;
            default:
                return;
        }
    }

}
