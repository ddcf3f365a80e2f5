/*
 * Robolectric tests of signing up, logging in by mobile number and editing the profile, run
 * against the local store server that StoreServerRule holds. Each flow opens the profile tab and
 * fills the form, then builds the OTP screen the app started and reads the code the server's SMS
 * endpoint received. It then checks the customer id stored in Prefs and the server's records. The
 * server begins with customer 1 registered under 9876543210, so a new sign-up becomes customer 2.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10 and J11 (with J9 for a new customer): sign up and log in with the OTP from the SMS gateway; the profile edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Tab 3 is the profile tab; it shows the registration page when no customer id is stored and
     * the edit page when one is, so callers pass the class they expect.
     */
    private static <T> T profilePage(Class<T> type) {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        mainTab.selectTab(3);
        waitFor(() -> true);
        return page(mainTab, type);
    }

    /** Opens the OTP screen the registration page started. */
    private static AIE_OTP_T3 otpScreen(AIE_M_REGISTRATION_T3 registration) {
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into a real OTP activity here.
        return Robolectric.buildActivity(AIE_OTP_T3.class, StoreServerRule.started(AIE_OTP_T3.class)).setup().get();
    }

    /** The code in the latest text the SMS gateway got for that number. */
    private String otpSentTo(String mobile) {
        // Polls until the server holds a message to that number, then takes the last one, so a
        // resent code replaces an earlier one.
        List<String> messages = waitFor(() -> store.server.messagesTo(mobile).isEmpty() ? null : store.server.messagesTo(mobile));
        String text = messages.get(messages.size() - 1);
        // The code is everything after the first ": ", which matches the OTP text ending in a
        // colon and space; a text ending "is: 4821" gives 4821.
        return text.substring(text.indexOf(": ") + 2);
    }

    private static Intent done(AIE_OTP_T3 otp, String code) {
        // otpField is static on AIE_OTP_T3, so it is set through the class and not through the
        // instance.
        AIE_OTP_T3.otpField.setText(code);
        otp.verifyButton.performClick();
        // A successful verification shows up as the main tab being started; that intent is
        // returned for tests that go on to open it.
        return StoreServerRule.started(AIE_M_MAIN_TAB.class);
    }

    /** Fills the sign-up form, the address with the given first line, and submits it. */
    private static AIE_M_REGISTRATION_T3 submitSignUp(String name, String email, String mobile, String address1) {
        AIE_M_REGISTRATION_T3 registration = profilePage(AIE_M_REGISTRATION_T3.class);
        registration.firstNameField.setText(name);
        registration.emailField.setText(email);
        registration.mobileField.setText(mobile);
        int[] fields = {com.telsanor.chennaimobiles.R.id.editxt_adrl1, com.telsanor.chennaimobiles.R.id.editxt_adrl2,
                com.telsanor.chennaimobiles.R.id.editxt_landmrk, com.telsanor.chennaimobiles.R.id.editxt_city1,
                com.telsanor.chennaimobiles.R.id.editxt_pin1};
        String[] values = {address1, "Mylapore", "Near the tank", "Chennai", "600004"};
        // Each id is paired with the value at the same index; address1 fills the first address
        // line, so a test can leave it empty.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) registration.getView().findViewById(fields[i])).setText(values[i]);
        }
        registration.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_submit1).performClick();
        return registration;
    }

    private static AIE_OTP_T3 signUp(String name, String email, String mobile) {
        return otpScreen(submitSignUp(name, email, mobile, "7 Kutchery Road"));
    }

    @Test
    public void signUpWithTheGatewaysOtpCreatesTheCustomerAndSignsIn() {
        AIE_OTP_T3 otp = signUp("Meena", "meena@example.com", "9000000001");
        String code = otpSentTo("9000000001");

        // The wrong code must differ from the real one: 2222 is used when the real code is 1111,
        // otherwise 1111.
        AIE_OTP_T3.otpField.setText(code.equals("1111") ? "2222" : "1111");
        otp.verifyButton.performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A refused code stores no customer, so the id stays at the default of 0.
        assertEquals(0, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));

        done(otp, code);
        // The new customer is the server's second, so the stored id is 2.
        assertEquals(2, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        assertEquals("Meena", store.server.customer(2).get("firstname").getAsString());
    }

    @Test
    public void signUpWithARegisteredNumberSignsInAsThatCustomer() {
        AIE_OTP_T3 otp = signUp("Ravi", "ravi@example.com", "9876543210");
        done(otp, otpSentTo("9876543210"));
        // A number already on the server signs in as its existing customer 1 instead of creating a
        // second customer.
        assertEquals(1, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    @Test
    public void signUpNeedsTheAddressAndTheCartPageOrdersToIt() {
        AIE_M_REGISTRATION_T3 refused = submitSignUp("Farhana", "farhana@example.com", "9790011223", "");
        // An empty first address line is refused by the form's check with the Required error.
        assertEquals("Required", ((EditText) refused.getView().findViewById(com.telsanor.chennaimobiles.R.id.editxt_adrl1)).getError());
        // Only the start-up's permission requests were started; no OTP screen.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Permission requests come through as intents without a component, so an intent that
            // has one would be a screen opened by the refused sign-up.
            assertNull(next.getComponent());
        }

        AIE_OTP_T3 otp = signUp("Farhana", "farhana@example.com", "9790011223");
        // The main tab is built from the intent that the verified OTP started, so the cart page
        // runs as the new customer 2.
        AIE_M_MAIN_TAB mainTab = Robolectric.buildActivity(AIE_M_MAIN_TAB.class, done(otp, otpSentTo("9790011223"))).setup().get();
        AIE_M_PRIROLIN_CHECKOUT checkout = CheckoutTest.cartPage(mainTab, 199, 299);
        TextView shown = waitFor(() -> checkout.productListView.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.telsanor.chennaimobiles.R.id.textView2);
        // The first row of the cart list shows the address entered at sign-up.
        assertTrue(shown.getText().toString().contains("7 Kutchery Road"));
        CheckoutTest.placeOrder(checkout, true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);
        int addressId = store.server.addressesOf(2).get(0).getAsJsonObject().get("address_id").getAsInt();
        // The order must point at the address the sign-up created, which is customer 2's first
        // address on the server.
        assertEquals(addressId, store.server.ordersOf(2).get(0).getAsJsonObject().get("address_id").getAsInt());
    }

    @Test
    public void logInByMobileWithTheOtpSignsIn() {
        AIE_M_REGISTRATION_T3 registration = profilePage(AIE_M_REGISTRATION_T3.class);
        registration.loginMobileInput.setText("9876543210");
        // Login takes the mobile number alone; the OTP step then decides which customer signs in.
        registration.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_login).performClick();
        AIE_OTP_T3 otp = otpScreen(registration);
        done(otp, otpSentTo("9876543210"));
        assertEquals(1, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    @Test
    public void profileLoadsTheCustomerAndSavesTheEditedName() {
        // A stored id makes the profile tab show the edit page for customer 1.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        AIE_M_REGISTRATION_EDIT_T3 profile = profilePage(AIE_M_REGISTRATION_EDIT_T3.class);
        // The form fills from the server in the background, so the test waits for the name before
        // reading the other fields.
        waitFor(() -> "Ravi".equals(profile.firstNameInput.getText().toString()));
        assertEquals("9876543210", profile.mobileInput.getText().toString());
        profile.firstNameInput.setText("Ravi Kumar");
        profile.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_submit1).performClick();
        // The save is checked on the server's record and not on the form.
        waitFor(() -> "Ravi Kumar".equals(store.server.customer(1).get("firstname").getAsString()));
    }
}
