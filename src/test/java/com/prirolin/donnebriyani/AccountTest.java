package com.prirolin.donnebriyani;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/** J10 and J11: sign up and log in with the OTP from the SMS gateway; the profile edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    private static <T> T profilePage(Class<T> type) {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        mainTab.selectTab(3);
        waitFor(() -> true);
        return page(mainTab, type);
    }

    /** Opens the OTP screen the registration page started. */
    private static AIE_OTP_T3 otpScreen(AIE_M_REGISTRATION_T3 registration) {
        return Robolectric.buildActivity(AIE_OTP_T3.class, StoreServerRule.started(AIE_OTP_T3.class)).setup().get();
    }

    /** The code in the latest text the SMS gateway got for that number. */
    private String otpSentTo(String mobile) {
        List<String> messages = waitFor(() -> store.server.messagesTo(mobile).isEmpty() ? null : store.server.messagesTo(mobile));
        String text = messages.get(messages.size() - 1);
        return text.substring(text.indexOf(": ") + 2);
    }

    private static void done(AIE_OTP_T3 otp, String code) {
        AIE_OTP_T3.otpField.setText(code);
        otp.verifyButton.performClick();
        StoreServerRule.started(AIE_M_MAIN_TAB.class);
    }

    private static AIE_OTP_T3 signUp(String name, String email, String mobile) {
        AIE_M_REGISTRATION_T3 registration = profilePage(AIE_M_REGISTRATION_T3.class);
        registration.firstNameField.setText(name);
        registration.emailField.setText(email);
        registration.mobileField.setText(mobile);
        registration.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_submit1).performClick();
        return otpScreen(registration);
    }

    @Test
    public void signUpWithTheGatewaysOtpCreatesTheCustomerAndSignsIn() {
        AIE_OTP_T3 otp = signUp("Meena", "meena@example.com", "9000000001");
        String code = otpSentTo("9000000001");

        AIE_OTP_T3.otpField.setText(code.equals("1111") ? "2222" : "1111");
        otp.verifyButton.performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));

        done(otp, code);
        assertEquals(2, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
        assertEquals("Meena", store.server.customer(2).get("firstname").getAsString());
    }

    @Test
    public void signUpWithARegisteredNumberSignsInAsThatCustomer() {
        AIE_OTP_T3 otp = signUp("Ravi", "ravi@example.com", "9876543210");
        done(otp, otpSentTo("9876543210"));
        assertEquals(1, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    @Test
    public void logInByMobileWithTheOtpSignsIn() {
        AIE_M_REGISTRATION_T3 registration = profilePage(AIE_M_REGISTRATION_T3.class);
        registration.loginMobileInput.setText("9876543210");
        registration.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_login).performClick();
        AIE_OTP_T3 otp = otpScreen(registration);
        done(otp, otpSentTo("9876543210"));
        assertEquals(1, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    @Test
    public void profileLoadsTheCustomerAndSavesTheEditedName() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        AIE_M_REGISTRATION_EDIT_T3 profile = profilePage(AIE_M_REGISTRATION_EDIT_T3.class);
        waitFor(() -> "Ravi".equals(profile.firstNameInput.getText().toString()));
        assertEquals("9876543210", profile.mobileInput.getText().toString());
        profile.firstNameInput.setText("Ravi Kumar");
        profile.getView().findViewById(com.telsanor.chennaimobiles.R.id.btn_submit1).performClick();
        waitFor(() -> "Ravi Kumar".equals(store.server.customer(1).get("firstname").getAsString()));
    }
}
