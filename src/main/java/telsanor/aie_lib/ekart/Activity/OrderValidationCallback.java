/*
 * Decides from the server's reply to an order check whether to submit the order, retry or stop. A
 * code of 0 or 100 with an accepted result submits the order with payment mode 1 for "Cash on
 * Delivery" or 17 for "Instamojo". A 401 retries the validation, while other codes, failed calls
 * and parse errors hide the progress bar and re-enable the place-order button, most with a toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API.OnRestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderValidationCallback implements OnRestCallback {
    final Context context;
    final AIE_M_CHECKOUT checkout;
    final AIE_M_ORDER order;

    OrderValidationCallback(AIE_M_CHECKOUT checkout, AIE_M_ORDER order, Context context) {
        this.checkout = checkout;
        this.order = order;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        if (success) {
            // A successful reply without "code" is ignored, leaving the progress bar and the
            // button unchanged.
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        // Example: {"code":401} lands here and retries the validation;
                        // {"code":500} shows the internal error toast.
                        if (response.getInt("code") != 0 && response.getInt("code") != 100) {
                            if (response.getInt("code") == 401) {
                                this.checkout.progressBar.setVisibility(View.GONE);
                                this.checkout.retryOrderValidation();
                                this.checkout.placeOrderButton.setEnabled(true);
                                return;
                            }
                            this.checkout.progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, "Internal Error Please Retry after Sometime", Toast.LENGTH_LONG).show();
                            this.checkout.placeOrderButton.setEnabled(true);
                            return;
                        } else if (response.getInt("code") == 100 || response.getBoolean("data")) {
                            // A payment method matching neither string submits nothing and leaves
                            // the progress bar as it is.
                            if (order.getPayment_method().equals("Cash on Delivery")) {
                                checkout.submitOrder(1, order);
                            } else if (order.getPayment_method().equals("Instamojo")) {
                                this.checkout.submitOrder(17, order);
                            }
                        } else {
                            this.checkout.progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, "Order is closed currently", Toast.LENGTH_SHORT).show();
                            this.checkout.placeOrderButton.setEnabled(true);
                            return;
                        }
                    } else {
                        this.checkout.progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Internal Error Please Retry after Sometime", Toast.LENGTH_LONG).show();
                        this.checkout.placeOrderButton.setEnabled(true);
                        return;
                    }

                } catch (JSONException e) {
                    this.checkout.progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    this.checkout.placeOrderButton.setEnabled(true);
                    return;
                }
            }
        } else {
            this.checkout.progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "Internal Error Please Retry after Sometime", Toast.LENGTH_LONG).show();
            this.checkout.placeOrderButton.setEnabled(true);
        }
    }
}
