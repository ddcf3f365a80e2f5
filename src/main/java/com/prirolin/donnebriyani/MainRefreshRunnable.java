/*
 * Runs the main screen's location update each time this runnable is executed.
 */
package com.prirolin.donnebriyani;

class MainRefreshRunnable implements Runnable {

    private final AIE_M_MAIN_T3 mainScreen;

    MainRefreshRunnable(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void run() {
        this.mainScreen.updateLocation();
    }
}
