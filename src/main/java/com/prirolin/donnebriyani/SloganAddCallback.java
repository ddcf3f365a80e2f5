/*
 * Handles the token response for a slogan submission. A successful result with a "token" stores
 * that token globally and resubmits the held slogan through owner.submitSlogan. Every other
 * outcome shows a retry toast and finishes the activity: a failed call, a null response, no token,
 * or unreadable JSON.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_SLOGAN;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class SloganAddCallback implements AIE_U_REST_API_PROC.Callback {
    final SloganContest owner;
    /**
     * The slogan to resend once a token arrives, so the retry sends the same data.
     */
    final AIE_M_SLOGAN slogan;
    /**
     * Context used only for the error toasts.
     */
    final Context context;

    SloganAddCallback(SloganContest owner, AIE_M_SLOGAN slogan, Context context) {
        this.owner = owner;
        this.slogan = slogan;
        this.context = context;
    }

    @Override
    public void onResult(Boolean result, JSONObject response) {
        // The null check on response keeps has() below from running on a missing body.
        if(result && response!=null){
            try {
                if(response.has("token")){
                    // The token is set before submitSlogan runs, so the resubmission already
                    // carries it.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                    owner.submitSlogan(slogan);
                }
                else{
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    owner.finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                owner.finish();
                e.printStackTrace();
            }
        }
        else{
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            owner.finish();
        }
    }
}
