/*
 * Completion listener for push-notification registration started from the splash activity, holding
 * a reference to that activity.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Util.AIE_U_Pushnotification_Register;

class SplashPushRegisterCallback implements AIE_U_Pushnotification_Register.GCMRegCallback {
    final AIE_M_SPLASH_ACT activity;

    SplashPushRegisterCallback(final AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered() {

    }
}
