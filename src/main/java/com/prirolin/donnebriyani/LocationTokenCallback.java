/*
 * Handles the result of an access-token request made for AIE_LOCATION. A successful reply that has
 * a "token" field stores it as the global access token and then calls location.fetchLocations.
 * Every other outcome (a failed call, a null reply, a reply without "token", or a JSON error)
 * shows the same long toast and finishes the location's activity, so the user never stays on a
 * screen without a token.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class LocationTokenCallback implements AIE_U_REST_API_PROC.Callback {
        final AIE_LOCATION location;
        final Context context;

        LocationTokenCallback(AIE_LOCATION location, Context context) {
            this.location = location;
            this.context = context;
        }

        @Override
        public void onResult(final Boolean success, final JSONObject response) {
            if (success && response != null) {
                try {
                    if (response.has("token")) {
                        AIE_APP_CONSTANTS.setAccessToken(response.getString("token"));
                        location.fetchLocations();
                    } else {
                        Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        location.getActivity().finish();
                    }
                } catch (JSONException e) {
                    Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    location.getActivity().finish();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Technical error, please retry", Toast.LENGTH_LONG).show();
                location.getActivity().finish();
            }
        }
    }
