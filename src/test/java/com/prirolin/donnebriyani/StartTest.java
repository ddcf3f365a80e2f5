/*
 * Tests the splash screen's start-up against the local store server: fetching a token, downloading
 * store data into the app's SQLite database, and moving on to the main tabbed screen. rows()
 * counts a table through the app's own database helper. nextActivity peeks at the activity the
 * splash started without taking it, so waitFor can poll both until start-up ends. Each test
 * changes one input before building the splash: a stale token, a stored data version equal to the
 * server's, or no network.
 */
package com.prirolin.donnebriyani;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_DCL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher's splash downloads the store into SQLite and opens the main tabbed screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Counts rows through the app's own database helper, so the count shows what the splash wrote
     * in this test.
     */
    static long rows(String table) {
        SQLiteDatabase db = AIE_D_DCL.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table);
    }

    static Intent nextActivity(AIE_M_SPLASH_T3 splash) {
        // peekNextStartedActivity leaves the Intent queued, unlike getNextStartedActivity, so
        // every poll sees it and a later check can still read it.
        return shadowOf(splash).peekNextStartedActivity();
    }

    @Test
    public void firstStartFetchesTokenDownloadsStoreAndOpensMainTabs() {
        AIE_M_SPLASH_T3 splash = Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup().get();
        // The supplier gives null until the splash starts an activity, so waitFor returns that
        // Intent.
        Intent next = waitFor(() -> nextActivity(splash));
        assertEquals(AIE_M_MAIN_TAB.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(AIE_APP_CONSTANTS.getAccessToken().isEmpty());
        // Data version 3 and the six products are the server's data. ProductList must be full once
        // the main screen is started, but the other tables are only waited for, because they may
        // still be filling afterwards.
        assertEquals(3, Prefs.getInt(AIE_APP_CONSTANTS.PREF_DATA_VERSION, 0));
        assertEquals(6, rows("ProductList"));
        waitFor(() -> rows("Category") == 8 && rows("Tax") == 2 && rows("Settings") == 4 && rows("StoreTiming") == 1);
    }

    @Test
    public void staleTokenIsRenewedOn401AndTheRequestRetried() {
        // The server rejects this token, so the app must get a 401, fetch a new token and retry.
        // Both the new token and the six downloaded products prove that the retry happened.
        AIE_APP_CONSTANTS.setToken("stale");
        AIE_M_SPLASH_T3 splash = Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup().get();
        waitFor(() -> nextActivity(splash));
        assertFalse(AIE_APP_CONSTANTS.getAccessToken().equals("stale"));
        assertEquals(6, rows("ProductList"));
    }

    @Test
    public void sameDataVersionSkipsDownloadsAndWaitsSplashTime() {
        // ProductList is emptied and version 3, the server's version, is stored, so any product
        // rows afterwards would mean that a download ran anyway.
        new AIE_D_PRODUCT_QRY().deleteAllProducts(RuntimeEnvironment.getApplication());
        Prefs.putInt(AIE_APP_CONSTANTS.PREF_DATA_VERSION, 3);
        // Robolectric's SystemClock moves only as waitFor idles the looper, 50 ms a round. The
        // at-least-2000 ms check therefore measures the splash's delay in device time, not wall
        // time.
        long started = SystemClock.uptimeMillis();
        AIE_M_SPLASH_T3 splash = Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup().get();
        waitFor(() -> nextActivity(splash));
        assertTrue(SystemClock.uptimeMillis() - started >= 2000);
        assertEquals(0, rows("ProductList"));
    }

    @Test
    public void noNetworkShowsTheSettingsDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the dialog must be up once setup() returns, because it is read
        // with no waitFor in between.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go to Setting", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
