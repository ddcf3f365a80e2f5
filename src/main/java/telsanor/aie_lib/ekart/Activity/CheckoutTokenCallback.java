/*
 * Refreshes the token during checkout and then sends the order. A successful reply with a token is
 * stored, after which sendOrder runs with the request code captured at construction and the
 * checkout's order. Every failure path finishes the host activity without a message.
 */
package telsanor.aie_lib.ekart.Activity;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutTokenCallback implements AIE_U_REST_API_PROC.Callback {
    private final AIE_M_CHECKOUT checkout;
    /**
     * Request code passed through unchanged to sendOrder.
     */
    private final int requestCode;

    CheckoutTokenCallback(AIE_M_CHECKOUT checkout, int requestCode) {
        this.checkout = checkout;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonobject) {
        if (status && jsonobject != null) {
            try {
                if (jsonobject.has("token")) {
                    AIE_APP_CONSTANTS.setToken(jsonobject.getString("token"));
                    checkout.sendOrder(checkout.getActivity(), requestCode, checkout.order);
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
