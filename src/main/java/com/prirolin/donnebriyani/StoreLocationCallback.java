/*
 * Records the store branch found for the user's location. On success it saves the branch id and
 * name in preferences; on failure it resets them to 0 and empty text and tells the user there is
 * no delivery there.
 */
package com.prirolin.donnebriyani;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

class StoreLocationCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    private final AIE_M_MAIN_T3 mainScreen;

    StoreLocationCallback(AIE_M_MAIN_T3 mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void onComplete(Boolean success, Object reply) {
        if (success) {
            AIE_M_STORE_LOCATION location = (AIE_M_STORE_LOCATION) reply;
            Prefs.putInt(AIE_APP_CONSTANTS.BRANCH_ID, location.getId());
            Prefs.putString(AIE_APP_CONSTANTS.BRANCH_NAME, location.getBranch_name());
            // The success path leaves the location text unchanged.
            return;
        }
        Prefs.putInt(AIE_APP_CONSTANTS.BRANCH_ID, 0);
        Prefs.putString(AIE_APP_CONSTANTS.BRANCH_NAME, "");
        this.mainScreen.locationText.setText("Sorry we currently don't have delivery in your area!");
    }

}
