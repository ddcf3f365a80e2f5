/*
 * After a token reply during checkout, stores the new token and runs order validation again with
 * the checkout's current order. A missing token, a false status, a null reply or unreadable JSON
 * each finish the host activity silently, with no toast.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutSimpleCallback implements AIE_U_REST_API_PROC.Callback {
    private final AIE_M_CHECKOUT checkout;

    CheckoutSimpleCallback(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonobject) {
        if (status && jsonobject != null) {
            try {
                // The token is stored before validateOrder is called, so it is already set when
                // validation runs.
                if (jsonobject.has("token")) {
                    AIE_APP_CONSTANTS.setToken(jsonobject.getString("token"));
                    checkout.validateOrder(checkout.getActivity(), checkout.order);
                } else
                    checkout.getActivity().finish();
            } catch (JSONException e) {
                e.printStackTrace();
                checkout.getActivity().finish();
            }
        } else
            checkout.getActivity().finish();
    }
}
