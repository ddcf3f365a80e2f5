/*
 * Drives the signed-in customer's cart page against the test store server from cart totals through
 * coupon, delivery slot and payment choice to the order the server records. Each test seeds the
 * local cart, opens the cart tab through cartPage, fills the page and places the order with
 * placeOrder. It then checks the server's records, the local cart, saved preferences and toasts.
 * DeviceToast gives toasts a view, so code that reads a toast's view finds its text.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Util.AIE_U_INSTAMOJO;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the signed-in customer's cart page: totals, coupon, delivery and payment, and the order placed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public class CheckoutTest {
    /**
     * Gives every test a fresh store server, reached as store.server for what it recorded.
     */
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Main screen started in signIn, shared by the helpers that open its cart tab.
     */
    private AIE_M_MAIN_TAB mainTab;

    /**
     * The customer id and mobile must be stored before startApp so the app starts already signed
     * in.
     */
    @Before
    public void signIn() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        Prefs.putString(AIE_APP_CONSTANTS.PREF_CUSTOMER_MOBILE, "9876543210");
        mainTab = StoreServerRule.startApp();
    }

    /**
     * Opens the cart page on this test's own main screen.
     */
    private AIE_M_PRIROLIN_CHECKOUT cartPage(double... prices) {
        return cartPage(mainTab, prices);
    }

    /** The cart page of the signed-in customer, with products 101 and 103 (at those prices) in the cart. */
    static AIE_M_PRIROLIN_CHECKOUT cartPage(AIE_M_MAIN_TAB mainTab, double... prices) {
        // The prices pair with the product ids by position, so at most two prices can be given:
        // one price puts only product 101 in the cart.
        AIE_D_CART_QRY cart = new AIE_D_CART_QRY();
        int[] products = {101, 103};
        for (int i = 0; i < prices.length; i++) {
            cart.addToCart(new AIE_M_Cart(products[i], 1, 0, 0, prices[i]), RuntimeEnvironment.getApplication());
        }
        // Tab 2 holds the cart page, and it is looked up only after switching.
        mainTab.selectTab(2);
        waitFor(() -> true);
        AIE_M_PRIROLIN_CHECKOUT checkout = page(mainTab, AIE_M_PRIROLIN_CHECKOUT.class);
        // The page is used only after the customer's saved addresses have loaded, since placing an
        // order posts an address id.
        waitFor(() -> !checkout.addresses.isEmpty());
        return checkout;
    }

    /**
     * Reads a text view on the page's view by resource id, as shown text.
     */
    private static String text(AIE_M_PRIROLIN_CHECKOUT checkout, int id) {
        return ((TextView) checkout.getView().findViewById(id)).getText().toString();
    }

    /**
     * Home delivery is picked before the payment choice, then the order is placed: true means cash
     * on delivery, false means paying online.
     */
    static void placeOrder(AIE_M_PRIROLIN_CHECKOUT checkout, boolean cash) {
        checkout.homeDeliveryRadio.setChecked(true);
        (cash ? checkout.cashOnDeliveryRadio : checkout.payOnlineRadio).setChecked(true);
        checkout.placeOrderButton.performClick();
    }

    @Test
    public void cashOnDeliveryOrderReachesServerEmptiesCartAndTextsTheCustomer() {
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199, 299);
        // The two prices add up to 498, so the charge shown below, 522.9, is that sum plus 24.9,
        // which is 5% more.
        assertEquals("498.0", text(checkout, com.telsanor.chennaimobiles.R.id.numb_txtvw));
        assertEquals("522.9", text(checkout, com.telsanor.chennaimobiles.R.id.total_chrge));
        checkout.dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 11 shows as 12 in the date field.
        date.updateDate(2026, 11, 24);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field starts with the date and may carry more text after it.
        waitFor(() -> text(checkout, com.telsanor.chennaimobiles.R.id.date_edtxt).startsWith("24-12-2026"));
        checkout.timeText.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker takes 24-hour time: 19:30 is posted as 7:30 PM after the date.
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        placeOrder(checkout, true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);

        // Customer 1's only order on the server; address id 1 is the address loaded for that
        // customer.
        JsonObject order = store.server.ordersOf(1).get(0).getAsJsonObject();
        assertEquals(2, order.getAsJsonArray("products").size());
        assertEquals("Cash on Delivery", order.get("payment_method").getAsString());
        assertEquals(1, order.get("address_id").getAsInt());
        assertEquals("24-12-2026 7:30 PM", order.get("deliveryDate").getAsString());
        // After a cash order the local cart is empty and the new order id is saved in preferences.
        assertEquals(0, new AIE_D_CART_QRY().getCartCount(RuntimeEnvironment.getApplication()));
        assertEquals(order.get("order_id").getAsInt(), Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID, 0));
        // The text to the customer's mobile can arrive after the order, so it is awaited, and it
        // names the order as MOB- plus its id.
        waitFor(() -> !store.server.messagesTo("9876543210").isEmpty());
        assertTrue(store.server.messagesTo("9876543210").get(0).contains("MOB-" + order.get("order_id").getAsInt()));
    }

    @Test
    public void couponIsRefusedOrPostedWithItsOrderAndNotCarriedIntoTheNext() {
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199, 299);
        // An unknown code gives a toast and changes no totals.
        checkout.couponField.setText("NOSUCHCODE");
        checkout.getView().findViewById(com.telsanor.chennaimobiles.R.id.apply_btn).performClick();
        waitFor(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));

        checkout.couponField.setText("BRIYANI10");
        checkout.getView().findViewById(com.telsanor.chennaimobiles.R.id.apply_btn).performClick();
        // The coupon takes 10% of 498, shown as -49.8, so the charge becomes 522.9 - 49.8 = 473.1.
        waitFor(() -> "-49.8".equals(text(checkout, com.telsanor.chennaimobiles.R.id.discount_text)));
        assertEquals(473.1, Double.parseDouble(text(checkout, com.telsanor.chennaimobiles.R.id.total_chrge)), 0.001);
        placeOrder(checkout, true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);
        assertEquals(49.8, store.server.ordersOf(1).get(0).getAsJsonObject().get("coupon_discount").getAsDouble(), 0.001);

        // A new main screen and a fresh cart at the same prices show the full 522.9 again, so the
        // coupon did not stay for the next order.
        AIE_M_PRIROLIN_CHECKOUT next = cartPage(Robolectric.buildActivity(AIE_M_MAIN_TAB.class).setup().get(), 199, 299);
        assertEquals("522.9", text(next, com.telsanor.chennaimobiles.R.id.total_chrge));
    }

    @Test
    public void totalBelowTheMinimumIsRefused() {
        // One price puts a total of 160 in the cart, under the 200 the toast names, so nothing
        // reaches the server.
        placeOrder(cartPage(160), true);
        assertEquals("Delivery is applicable only for total amount more than 200", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.server.ordersOf(1).size());
    }

    @Test
    public void closedStoreTakesNoOrder() {
        // The server's clock is fixed at half past seven in the morning local time (02:00 UTC plus
        // 5:30), a time the server treats as closed.
        store.server.clock = Clock.fixed(Instant.parse("2026-12-16T02:00:00Z"), ZoneId.of("Asia/Kolkata"));
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199, 299);
        placeOrder(checkout, true);
        waitFor(() -> "Order is closed currently".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, store.server.ordersOf(1).size());
    }

    @Test
    public void orderCanBeTriedAgainWhenTheStoreCheckFails() {
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199, 299);
        // With the server stopped, the check made before the order fails.
        store.server.stop();
        placeOrder(checkout, true);
        waitFor(() -> "Internal Error Please Retry after Sometime".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button is enabled again and the progress view is hidden, so the
        // customer can place the order again.
        assertTrue(checkout.placeOrderButton.isEnabled());
        assertEquals(View.GONE, checkout.getView().findViewById(com.telsanor.chennaimobiles.R.id.google_progress).getVisibility());
    }

    /** Where decimals are written with a comma, a total such as 498.5 still takes a coupon and an order. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void couponAndOrderWorkWhereDecimalsAreWrittenWithAComma() {
        // 199.5 + 299 gives 498.5, so the total has a fractional part even where the locale's
        // decimal separator is a comma.
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199.5, 299);
        checkout.couponField.setText("BRIYANI10");
        checkout.getView().findViewById(com.telsanor.chennaimobiles.R.id.apply_btn).performClick();
        // 10% of 498.5 is 49.85, shown with a point even under this locale.
        waitFor(() -> "-49.85".equals(text(checkout, com.telsanor.chennaimobiles.R.id.discount_text)));
        placeOrder(checkout, true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);
        // The posted total must still read as 498.5, so it was not written with a comma.
        assertEquals(498.5, store.server.ordersOf(1).get(0).getAsJsonObject().get("total").getAsDouble(), 0.001);
    }

    @Test
    public void unpaidOnlinePaymentMarksTheOrderUnpaidAndKeepsTheCart() {
        AIE_M_PRIROLIN_CHECKOUT checkout = cartPage(199, 299);
        // Paying online starts the gateway activity instead of the confirmation.
        placeOrder(checkout, false);
        Intent payment = StoreServerRule.started(AIE_U_INSTAMOJO.class);
        // The gateway activity is run with the intent it was started with, and its result is
        // handed back to the main screen by hand, since nothing else delivers it here.
        AIE_U_INSTAMOJO gateway = Robolectric.buildActivity(AIE_U_INSTAMOJO.class, payment).setup().get();
        shadowOf(mainTab).receiveResult(payment, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        waitFor(() -> "Payment is not successful, please retry".equals(ShadowToast.getTextOfLatestToast()));
        // The server has kept the order with the status that failed payment leaves it in, and the
        // cart's two items stay.
        assertEquals(10, store.server.ordersOf(1).get(0).getAsJsonObject().get("order_status_id").getAsInt());
        assertEquals(2, new AIE_D_CART_QRY().getCartCount(RuntimeEnvironment.getApplication()));
    }
}
