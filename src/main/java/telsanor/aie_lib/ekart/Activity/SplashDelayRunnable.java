/*
 * Delayed task posted by SplashVersionCallback that moves the splash activity on to its next
 * screen.
 */
package telsanor.aie_lib.ekart.Activity;

class SplashDelayRunnable implements Runnable {
    final SplashVersionCallback parent;

    SplashDelayRunnable(SplashVersionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.openNextActivity();
    }
}
