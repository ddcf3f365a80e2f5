/*
 * Handles the checkout's address download: success stores the returned list in the checkout,
 * signals orderHandler and enables placing the order, while failure shows a toast and closes the
 * host activity.
 */
package telsanor.aie_lib.ekart.Activity;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC.DownloadCallback;

import java.util.ArrayList;

class CheckoutDownloadCallback implements DownloadCallback {
    final AIE_M_CHECKOUT checkout;

    CheckoutDownloadCallback(AIE_M_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onComplete(Boolean status, Object obj) {
        if (status) {
            this.checkout.addresses = (ArrayList) obj;
            this.checkout.orderHandler.sendEmptyMessage(0);
            // 8 is the value of View.GONE.
            this.checkout.progressBar.setVisibility(8);
            this.checkout.placeOrderButton.setEnabled(true);
            return;
        }
        this.checkout.progressBar.setVisibility(8);
        Toast.makeText(this.checkout.getActivity(), "Something went wrong!", Toast.LENGTH_LONG).show();
        this.checkout.getActivity().finish();
    }
}
