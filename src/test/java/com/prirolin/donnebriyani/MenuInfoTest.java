/*
 * Covers the side menu, the about-us and terms pages, feedback and the slogan contest against the
 * test store server. Menu rows are found through the menu library's static list view by their text
 * and clicked as the list would click them. The pages' input fields are filled and their submit
 * buttons pressed, and the checks look at toasts, field errors, popups and what the server
 * recorded. Signing in is only storing a customer id before startApp.
 */
package com.prirolin.donnebriyani;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListFragmentBase;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5 side menu, J16 about us and terms, J17 feedback, J18 slogan contest. */
@RunWith(RobolectricTestRunner.class)
public class MenuInfoTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Waits until the static menu list and its adapter exist, then clicks the first group whose
     * row text matches, using the group index as both position and id.
     */
    private static void tapMenuRow(String text) {
        ExpandableListView menu = waitFor(() -> SlidingMenuListFragmentBase.listView != null
                && SlidingMenuListFragmentBase.listView.getExpandableListAdapter() != null ? SlidingMenuListFragmentBase.listView : null);
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            // Builds each group row fresh, with no recycled view, only to read its text; that row
            // is what the click is sent with.
            TextView row = (TextView) menu.getExpandableListAdapter().getGroupView(i, false, null, menu);
            if (text.equals(row.getText().toString())) {
                menu.performItemClick(row, i, i);
                return;
            }
        }
        // Fails the test when no row has that text.
        throw new AssertionError("no menu row " + text);
    }

    @Test
    public void menuButtonShowsTheMenuItsRowsOpenScreensAndLogOutSignsOut() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        AIE_M_MAIN_T3 home = page(StoreServerRule.startApp(), AIE_M_MAIN_T3.class);
        home.sideMenuImage.performClick();
        // The menu button opens the sliding menu.
        assertTrue(home.slidingMenuInitialiser.getSlidingMenu().isMenuShowing());
        tapMenuRow("About us");
        StoreServerRule.started(AIE_ABOUT_US.class);
        tapMenuRow("Logout");
        // Logout starts the main screen again and resets the stored customer id to 0.
        StoreServerRule.started(AIE_M_MAIN_TAB.class);
        assertEquals(0, Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));
    }

    @Test
    public void aboutUsAndTermsShowTheServersText() {
        StoreServerRule.startApp();
        AIE_ABOUT_US about = Robolectric.buildActivity(AIE_ABOUT_US.class).setup().get();
        // The pages load the server's text into their web views, so each is awaited before its
        // content is checked.
        waitFor(() -> shadowOf(about.webView).getLastLoadData() != null);
        assertTrue(shadowOf(about.webView).getLastLoadData().data.contains("home of donne briyani"));
        AIE_TERMS_CONDITIONS terms = Robolectric.buildActivity(AIE_TERMS_CONDITIONS.class).setup().get();
        waitFor(() -> shadowOf(terms.termsWebView).getLastLoadData() != null);
        assertTrue(shadowOf(terms.termsWebView).getLastLoadData().data.contains("delivered within the city"));
    }

    @Test
    public void feedbackWithARatingReachesTheServerAndOneWithoutIsRefused() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        StoreServerRule.startApp();
        Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();
        feedback.commentsField.setText("Lovely briyani");
        feedback.submitButton.performClick();
        // A comment without a rating is refused with a toast and not posted.
        assertEquals("Please rate us", ShadowToast.getTextOfLatestToast());
        feedback.ratingBar.setRating(4);
        feedback.submitButton.performClick();
        // Posting is asynchronous, so the server's feedback list is awaited; it holds the comment
        // and the rating 4.
        waitFor(() -> store.server.feedback.size() == 1);
        assertEquals("Lovely briyani", store.server.feedback.get(0).getAsJsonObject().get("comments").getAsString());
        assertEquals(4, store.server.feedback.get(0).getAsJsonObject().get("rate").getAsInt());
    }

    @Test
    public void guestIsAskedToRegisterBeforeFeedback() {
        StoreServerRule.startApp();
        Robolectric.buildActivity(Feedback.class).setup();
        // With no customer id stored, the feedback page warns on opening.
        assertEquals("Please Register First!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sloganReachesTheServerOnceAnInvoiceAndShortSlogansAreRefused() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        StoreServerRule.startApp();
        SloganContest contest = Robolectric.buildActivity(SloganContest.class).setup().get();
        contest.brandField.setText("Donne Classic");
        contest.modelField.setText("Family pack");
        contest.imeiField.setText("123456789012345");
        contest.invoiceField.setText("INV-1");
        contest.sloganField.setText("Short one");
        contest.submitButton.performClick();
        // The short slogan is refused with an error on its field.
        assertTrue(contest.sloganField.getError() != null);

        contest.sloganField.setText("Donne briyani, Sunday's best friend");
        // A brand of only a space is refused as if it were empty.
        contest.brandField.setText(" ");
        contest.submitButton.performClick();
        assertEquals("Please add Brand Name", ShadowToast.getTextOfLatestToast());

        contest.brandField.setText("Donne Classic");
        contest.submitButton.performClick();
        // A valid entry is posted once and a popup is shown.
        waitFor(() -> store.server.slogans.size() == 1 && contest.popupWindow != null && contest.popupWindow.isShowing());
        contest.popupWindow.dismiss();
        // A second submit shows a popup containing the slogan2 view and posts nothing, so the
        // server still holds one slogan.
        contest.submitButton.performClick();
        waitFor(() -> contest.popupWindow.isShowing() && contest.popupWindow.getContentView().findViewById(com.telsanor.chennaimobiles.R.id.slogan2) != null);
        assertEquals(1, store.server.slogans.size());
    }
}
