/*
 * Handles the reply to a token request made during checkout. A successful reply carrying a token
 * stores it through AIE_APP_CONSTANTS.setToken, and any other outcome shows a long toast and
 * finishes the checkout's host activity. Unlike the other checkout token callbacks, it takes no
 * further step after storing the token.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutErrorToastCallback implements AIE_U_REST_API_PROC.Callback {
    private final AIE_M_CHECKOUT checkout;

    CheckoutErrorToastCallback(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonobject) {
        // A false status and a null object both count as failure; status is unboxed here, so it
        // must not be null.
        if (status && jsonobject != null) {
            try {
                if (jsonobject.has("token"))
                    AIE_APP_CONSTANTS.setToken(jsonobject.getString("token"));
                else {
                    Toast.makeText(checkout.getActivity(), "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
                    checkout.getActivity().finish();
                }
            } catch (JSONException e) {
                Toast.makeText(checkout.getActivity(), "Error Occured [Server's JSON response might be invalid]!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
                checkout.getActivity().finish();
            }
        } else {
            Toast.makeText(checkout.getActivity(), "Server not responding,  please try after sometime", Toast.LENGTH_LONG).show();
            checkout.getActivity().finish();
        }
    }
}
