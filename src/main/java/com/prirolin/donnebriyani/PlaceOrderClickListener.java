/*
 * Checks the checkout form when the order button is pressed and, if it passes, fills an order from
 * the screen, preferences and app constants, then hands it to checkout. The checks run in order:
 * minimum total, dining option, payment method. The button is disabled at the start and re-enabled
 * on each failed check, so it stays disabled only once an order is handed on.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class PlaceOrderClickListener implements View.OnClickListener {

    private final AIE_M_PRIROLIN_CHECKOUT checkout;

    PlaceOrderClickListener(AIE_M_PRIROLIN_CHECKOUT checkout) {
        this.checkout = checkout;
    }

    @Override
    public void onClick(View v) {
        // Rounds to at most three decimals, written with a dot whatever the device language. For
        // example, 199.9996 formats as "200", which parses to 200.0 and passes the check below.
        DecimalFormat df = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        // The rounded total is stored on the checkout as well as tested here.
        this.checkout.totalAmount = Double.parseDouble(df.format(this.checkout.getCartTotal()));
        // Totals under 200 drop to the message at the end; for example, 150.0 shows it and
        // re-enables the button.
        if (this.checkout.totalAmount >= 200.0d) {
            this.checkout.placeOrderButton.setEnabled(false);
            AIE_M_ORDER order = new AIE_M_ORDER();
            order.setOrder_type("");
            // If several options are checked, home delivery wins over take away, which wins over
            // dine in.
            if (this.checkout.homeDeliveryRadio.isChecked() || this.checkout.dineInRadio.isChecked() || this.checkout.takeAwayRadio.isChecked()) {
                if (this.checkout.homeDeliveryRadio.isChecked()) {
                    order.setOrder_type("Home Delivery");
                } else if (this.checkout.takeAwayRadio.isChecked()) {
                    order.setOrder_type("Take Away");
                } else if (this.checkout.dineInRadio.isChecked()) {
                    order.setOrder_type("Dine in Restaurant");
                } else {
                    order.setOrder_type("");
                }
                // currentPage is reset to 0 on this path either way; a value of 1 only adds a log
                // line, since the button is already disabled.
                if (this.checkout.currentPage == 1) {
                    this.checkout.placeOrderButton.setEnabled(false);
                    Log.d("insidebutton", "called");
                }
                this.checkout.currentPage = 0;
            } else if (this.checkout.homeDeliveryRadio.getVisibility() == 0 || this.checkout.dineInRadio.getVisibility() == 0 || this.checkout.takeAwayRadio.getVisibility() == 0) {
                // Reached when no option is checked but at least one is visible, visibility 0
                // being View.VISIBLE; if all three are hidden, the order goes on with an empty
                // order type.
                Toast.makeText(this.checkout.getActivity(), "Please select a Dining Options", Toast.LENGTH_LONG).show();
                this.checkout.placeOrderButton.setEnabled(true);
                return;
            }
            if (this.checkout.cashOnDeliveryRadio.isChecked() || this.checkout.payOnlineRadio.isChecked()) {
                if (this.checkout.currentPage == 1) {
                    this.checkout.placeOrderButton.setEnabled(false);
                    Log.d("insidebutton", "called");
                }
                this.checkout.currentPage = 0;
                // This preference store id is overwritten below by the app constant.
                order.setStore_id(Prefs.getInt(AIE_APP_CONSTANTS.STORE_ID, 0));
                order.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
                order.setTotal(Double.parseDouble(df.format(this.checkout.getCartTotal())));
                // The device's Wi-Fi IP is written in dotted form into the order.
                order.setIp(Formatter.formatIpAddress(((WifiManager) this.checkout.getActivity().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress()));
                // selectedAddressIndex must be a valid index into the checkout's addresses, or get
                // throws.
                order.setAddress_id(this.checkout.addresses.get(this.checkout.selectedAddressIndex).getAddress_id());
                if (this.checkout.cashOnDeliveryRadio.isChecked()) {
                    // Cash orders get status id 1 and online payments status id 17, both with the
                    // status text pending.
                    order.setPayment_method("Cash on Delivery");
                    order.setOrder_status_id(1);
                } else if (this.checkout.payOnlineRadio.isChecked()) {
                    order.setPayment_method("Instamojo");
                    order.setOrder_status_id(17);
                }
                order.setOrder_status("pending");
                order.setEmail(Prefs.getString(AIE_APP_CONSTANTS.EMAIL, ""));
                order.setMobile_number(Prefs.getString(AIE_APP_CONSTANTS.MOBILE_NUMBER, ""));
                // The three tax views must hold plain numbers to parse; tax1 is service tax plus
                // the cst value, so 5.25 and 2.75 give 8.0.
                order.setTax(Double.valueOf(this.checkout.vatText.getText().toString()));
                double serviceTax = Double.parseDouble(this.checkout.serviceTaxText.getText().toString());
                double tax2 = Double.parseDouble(this.checkout.cstText.getText().toString());
                order.setTax1(serviceTax + tax2);
                order.setStore_name(AIE_APP_CONSTANTS.STORE_NAME);
                order.setStore_id(Integer.parseInt(AIE_APP_CONSTANTS.APP_STORE_ID));
                // Discounts from preferences default to 0.0 and pass through the same
                // three-decimal rounding, so 12.34567 becomes 12.346.
                order.setCoupon_discount(Double.parseDouble(df.format(Prefs.getDouble(AIE_APP_CONSTANTS.COUPON_DISCOUNT, 0.0d))));
                order.setCoupon_code(Prefs.getString(AIE_APP_CONSTANTS.COUPON_CODE, ""));
                order.setRedeem_discount(Double.parseDouble(df.format(Prefs.getDouble(AIE_APP_CONSTANTS.REDEEM_DISCOUNT, 0.0d))));
                order.setRedeem_code("Loyalty");
                order.setVoucher_code("");
                order.setVoucher_discount(0.0d);
                // The delivery time is the trimmed date text and the time text joined by one
                // space.
                order.setDeliveryDate(this.checkout.dateText.getText().toString().trim() + " " + this.checkout.timeText.getText().toString());
                // Returning here leaves the button disabled while checkout handles the order.
                this.checkout.validateOrder(this.checkout.getActivity(), order);
                return;
            }
            // Reached when the dining check passed but no payment method is checked.
            Toast.makeText(this.checkout.getActivity(), "Please select a Payment Method", Toast.LENGTH_LONG).show();
            this.checkout.placeOrderButton.setEnabled(true);
            return;
        }
        Toast.makeText(this.checkout.getActivity(), "Delivery is applicable only for total amount more than 200", Toast.LENGTH_LONG).show();
        this.checkout.placeOrderButton.setEnabled(true);
    }
}
