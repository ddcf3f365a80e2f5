/*
 * Handles the server reply after a payment for the checkout's current order. A code of 200 with
 * payment mode 1 or 2 clears the local cart, sends the order id and total to the checkout's
 * addressHandler and resets the stored discount, promo and extra-amount preferences. A 200 with
 * any other mode reports an unsuccessful payment. A 401 resends the order with the same mode, and
 * other replies show an error toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentResultCallback implements OnRestCallback {
    final Context context;
    final AIE_M_CHECKOUT checkout;
    final int paymentMode;

    PaymentResultCallback(AIE_M_CHECKOUT checkout, int paymentMode, Context context) {
        this.checkout = checkout;
        this.paymentMode = paymentMode;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            // The button is re-enabled as soon as any successful reply arrives, before the code is
            // examined.
            checkout.placeOrderButton.setEnabled(true);

            try {
                if (response.has("code")) {
                    if (response.getInt("code") == 200) {
                        if (this.paymentMode == 1 || this.paymentMode == 2) {
                            new AIE_D_CART_QRY().deleteAll(this.checkout.getActivity());
                            Message msg = new Message();
                            Bundle orderIdBundle = new Bundle();
                            try {
                                // The order id and total come from checkout.order, not from the
                                // response; the bundle keys match the ones PlaceOrderCallback
                                // sends, so addressHandler receives the same shape from both
                                // paths.
                                orderIdBundle.putInt("order_id", this.checkout.order.getOrder_id());
                                orderIdBundle.putDouble("cart_amount", this.checkout.order.getTotal());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            msg.setData(orderIdBundle);
                            this.checkout.addressHandler.sendMessage(msg);
                            // Resetting these five preferences keeps discount and promo choices
                            // from carrying over to the next order.
                            Prefs.putDouble(AIE_APP_CONSTANTS.ORDER_DISCOUNT_AMOUNT, 0.0d);
                            Prefs.putString(AIE_APP_CONSTANTS.ORDER_PROMO_CODE, "");
                            Prefs.putBoolean(AIE_APP_CONSTANTS.ORDER_PROMO_APPLIED, false);
                            Prefs.putBoolean(AIE_APP_CONSTANTS.ORDER_OPTION_SELECTED, false);
                            Prefs.putDouble(AIE_APP_CONSTANTS.ORDER_EXTRA_AMOUNT, 0.0d);
                            return;
                        }
                        Toast.makeText(context, "Payment is not successful, please retry", Toast.LENGTH_LONG).show();

                    } else if (response.getInt("code") == 401) {
                        checkout.resendOrder(paymentMode);
                    } else {
                        Toast.makeText(context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                        checkout.placeOrderButton.setEnabled(true);
                    }
                } else {
                    Toast.makeText(context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                    checkout.placeOrderButton.setEnabled(true);
                }
            } catch (JSONException e) {
                Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                this.checkout.placeOrderButton.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
            this.checkout.placeOrderButton.setEnabled(true);
        }
    }
}
