/*
 * Interprets the server's reply to a checkout request by its "code": 100 passes the response to
 * showDiscountResult, 401 asks the checkout to renew its token, and other codes or a failed call
 * show an error toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutResponseCallback implements OnRestCallback {
    final Context context;
    final AIE_M_CHECKOUT checkout;

    CheckoutResponseCallback(AIE_M_CHECKOUT checkout, Context context) {
        this.checkout = checkout;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            // A successful reply without a "code" key is ignored silently.
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        // getInt throws JSONException for a non-numeric code, which is only
                        // logged, with no toast.
                        if (response.getInt("code") == 100) {
                            this.checkout.showDiscountResult(response, this.context);
                        } else if (response.getInt("code") == 401) {
                            this.checkout.renewToken();
                        } else {
                            Toast.makeText(this.context, "Internal Error Please Retry after Sometime", Toast.LENGTH_LONG).show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this.context, "Internal Error Please Retry after Sometime", Toast.LENGTH_LONG).show();
        }
    }
}
