/*
 * Handles the server reply to placing an order. For code 200, payment mode 1 completes the order
 * at once: the local cart is cleared, the order id from the response and the order total go to the
 * checkout's addressHandler, and the stored discount, promo and extra-amount preferences are
 * reset. Any other mode with an "order_id" in the reply records that id on the order and opens the
 * AIE_U_INSTAMOJO screen for the amount shown in the total text. A 401 resends the order, 100
 * shows the server's "data" text, and other replies show an error and re-enable the button.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;
import telsanor.aie_lib.ekart.Util.AIE_U_INSTAMOJO;

import org.json.JSONException;
import org.json.JSONObject;

class PlaceOrderCallback implements OnRestCallback {
    final Context context;
    final AIE_M_CHECKOUT checkout;
    final int paymentMode;
    final AIE_M_ORDER order;

    PlaceOrderCallback(AIE_M_CHECKOUT checkout, int paymentMode, AIE_M_ORDER order, Context context) {
        this.checkout = checkout;
        this.paymentMode = paymentMode;
        this.order = order;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            try {
                if (response.has("code")) {
                    if (response.getInt("code") == 200) {
                        this.checkout.progressBar.setVisibility(View.GONE);
                        // Mode 1 is what OrderValidationCallback submits for "Cash on Delivery";
                        // mode 17, used for "Instamojo", takes the branch below.
                        if (this.paymentMode == 1) {
                            new AIE_D_CART_QRY().deleteAll(this.checkout.getActivity());
                            Message msg = new Message();
                            Bundle orderIdBundle = new Bundle();
                            try {
                                // A missing "order_id" is only logged; the message still goes out
                                // without that key.
                                orderIdBundle.putInt("order_id", response.getInt("order_id"));
                                orderIdBundle.putDouble("cart_amount", this.order.getTotal());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            msg.setData(orderIdBundle);
                            this.checkout.addressHandler.sendMessage(msg);
                            Prefs.putDouble(AIE_APP_CONSTANTS.ORDER_DISCOUNT_AMOUNT, 0.0d);
                            Prefs.putString(AIE_APP_CONSTANTS.ORDER_PROMO_CODE, "");
                            Prefs.putBoolean(AIE_APP_CONSTANTS.ORDER_PROMO_APPLIED, false);
                            Prefs.putBoolean(AIE_APP_CONSTANTS.ORDER_OPTION_SELECTED, false);
                            Prefs.putDouble(AIE_APP_CONSTANTS.ORDER_EXTRA_AMOUNT, 0.0d);
                        } else if (response.has("order_id")) {
                            this.order.setOrder_id(response.getInt("order_id"));
                            Intent intent = new Intent(this.checkout.getActivity(), AIE_U_INSTAMOJO.class);
                            // The amount is parsed from the on-screen total, so that text must
                            // hold a plain number; for example "249.50" gives 249.5.
                            intent.putExtra("cart_amount", Double.parseDouble(this.checkout.totalText.getText().toString()));
                            // Request code 9991 identifies this screen's result when it returns to
                            // the checkout fragment.
                            this.checkout.startActivityForResult(intent, 9991);
                        }
                    } else if (response.getInt("code") == 401) {
                        this.checkout.resendOrder(this.paymentMode);
                    } else if (response.getInt("code") == 100) {
                        this.checkout.progressBar.setVisibility(View.GONE);
                        // Code 100 shows the server message but does not re-enable the place-order
                        // button.
                        Toast.makeText(this.context, response.getString("data"), Toast.LENGTH_LONG).show();
                    } else {
                        this.checkout.progressBar.setVisibility(View.GONE);
                        Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                        this.checkout.placeOrderButton.setEnabled(true);
                    }


                } else {
                    this.checkout.progressBar.setVisibility(View.GONE);
                    Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                    this.checkout.placeOrderButton.setEnabled(true);
                }
            } catch (JSONException e) {
                this.checkout.progressBar.setVisibility(View.GONE);
                Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
                this.checkout.placeOrderButton.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            this.checkout.progressBar.setVisibility(View.GONE);
            Toast.makeText(this.context, "Internal error while placing order, Please Retry", Toast.LENGTH_LONG).show();
            this.checkout.placeOrderButton.setEnabled(true);
        }
    }
}
