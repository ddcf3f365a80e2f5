/*
 * Handles the location REST response for the owner fragment. Code 0 passes the response to
 * parseLocations, and code 401 calls fetchLocationsFromProcess. A failed call, a response without
 * "code", or unreadable JSON hides the progress bar, shows a retry toast and finishes the
 * activity.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class LocationRestCallback implements AIE_U_REST_API.OnRestCallback{
    final AIE_LOCATION owner;

    LocationRestCallback(AIE_LOCATION owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean result, JSONObject response) {
        if (result) {
            if (response.has("code")){
                if (response.has("code")){
                    try {
                        // Codes other than 0 and 401 match no branch, so the progress bar stays
                        // visible and the screen stays open.
                        if (response.getInt("code") == 0) {
                            owner.progressBar.setVisibility(View.GONE);
                            owner.parseLocations(response);
                        } else if (response.getInt("code") == 401) {
                            owner.progressBar.setVisibility(View.GONE);
                            // In this branch the progress bar is hidden before the next fetch
                            // starts.
                            owner.fetchLocationsFromProcess(owner.getActivity());
                        }
                    } catch (JSONException e) {
                        // getInt throws JSONException when "code" is not numeric, for example
                        // "abc"; that case is handled the same way as a failed call.
                        owner.progressBar.setVisibility(View.GONE);
                        Toast.makeText(owner.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
                        owner.getActivity().finish();
                        e.printStackTrace();
                    }
                } else{
                    owner.progressBar.setVisibility(View.GONE);
                    Toast.makeText(owner.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
                    owner.getActivity().finish();
                }
            } else {
                owner.progressBar.setVisibility(View.GONE);
                Toast.makeText(owner.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
                owner.getActivity().finish();
            }
        }
        else{
            // result false means the REST call itself failed, before any response field is read.
            owner.progressBar.setVisibility(View.GONE);
            Toast.makeText(owner.getActivity(), "Technical error, please retry", Toast.LENGTH_LONG).show();
            owner.getActivity().finish();
        }
    }
}
