/*
 * Handles a token response during login. A token is stored in AIE_APP_CONSTANTS, and loadCustomer
 * is called again for the same phone number. A failed result, a null response, a missing token key
 * or a JSON error shows a retry toast and finishes the registration's host activity.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationTokenCallback implements AIE_U_REST_API_PROC.Callback {
    final AIE_M_REGISTRATION_T3 registration;
    /**
     * The number is carried across the token round trip so that loadCustomer can be called again
     * with it.
     */
    final String phoneNumber;
    final Context context;

    RegistrationTokenCallback (AIE_M_REGISTRATION_T3 registration,String phoneNumber,Context context){
        this.registration=registration;
        this.phoneNumber=phoneNumber;
        this.context=context;

    }

    @Override
    public void onResult(Boolean result, JSONObject response) {
        // result is unboxed and must not be null. The response null check guards the has() call
        // below.
        if (result && response != null){
            try {
                if (response.has("token")) {
                    // The token is saved before loadCustomer, so the lookup starts only after it
                    // is stored.
                    AIE_APP_CONSTANTS.setToken(response.getString("token"));
                    registration.loadCustomer(phoneNumber);
                } else {
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    registration.getActivity().finish();
                }
            } catch (JSONException e) {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                registration.getActivity().finish();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
            registration.getActivity().finish();
        }
    }
}
