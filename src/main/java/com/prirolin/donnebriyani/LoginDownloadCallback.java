/*
 * Handles the result of a customer download. On success with at least one customer, it stores the
 * first customer's id in preferences and replaces the whole task with the main tab screen. On
 * failure it asks the user to sign up.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;

final class LoginDownloadCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final Activity activity ;

    LoginDownloadCallback (Activity activity){

        this.activity=activity;
    }

    @Override
    public void onComplete(Boolean result, Object data) {
        if (result) {
            // data must be an ArrayList of AIE_M_CUSTOMER whenever result is true, or this cast
            // throws. With an empty list nothing happens: no toast and no navigation.
            int size=((ArrayList<AIE_M_CUSTOMER>)data).size();
            if (size >0) {
                Toast.makeText(activity, "Logged in successfully", Toast.LENGTH_SHORT).show();
                Prefs.putInt(AIE_APP_CONSTANTS.PREF_CUSTOMER_ID, ((ArrayList<AIE_M_CUSTOMER>)data).get(0).getCustomer_id());
                Intent i = new Intent(activity, AIE_M_MAIN_TAB.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, and finish()
                // then closes this one, so Back from the main tab cannot return to login.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                activity.finish();
            }
        } else {
            Toast.makeText(activity, "Please sign up", Toast.LENGTH_SHORT).show();
        }
    }
}
