/*
 * Interprets the slogan check response and sets the static SloganContest.showPopupOnStart flag.
 * Code 0 shows the first popup and code 100 the second; both set the flag true. Code 401 repeats
 * the check with the same slogan through requestSloganCheck. Any other code, a failed call or
 * unreadable JSON sets the flag false and shows no popup.
 */
package com.prirolin.donnebriyani;

import telsanor.aie_lib.ekart.Model.AIE_M_SLOGAN;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SloganCodeCallback implements AIE_U_REST_API.OnRestCallback{

    final SloganContest owner;
    /**
     * The slogan sent with the check, kept so a 401 repeat uses the same one.
     */
    final AIE_M_SLOGAN slogan;

    SloganCodeCallback(SloganContest owner, AIE_M_SLOGAN slogan) {
        this.owner = owner;
        this.slogan = slogan;
    }

    @Override
    public void onResult(boolean result, JSONObject response) {
        System.out.println("sloganrespon"+response);
        if (result) {
            // A successful response without "code" changes nothing, so showPopupOnStart keeps its
            // earlier value.
            if (response.has("code")){
                if (response.has("code")) {
                    try {
                        if (response.getInt("code") == 0 ) {
                            SloganContest.showPopupOnStart=true;
                            owner.showPopup();
                        }
                        else if(response.getInt("code") == 100) {
                            SloganContest.showPopupOnStart=true;
                            owner.showSecondPopup();
                        }
                        else if (response.getInt("code") == 401) {
                            SloganContest.showPopupOnStart=false;
                            // The repeat uses the application context rather than the activity.
                            owner.requestSloganCheck(owner.getApplicationContext(),slogan);
                        }
                        else{
                            SloganContest.showPopupOnStart=false;
                        }
                    } catch (JSONException e) {
                        SloganContest.showPopupOnStart=false;
                        e.printStackTrace();
                    }
                }
            }
        }
        else{
            SloganContest.showPopupOnStart=false;
        }
    }
}
