/*
 * Covers the delivery area and the store locations. The device is placed in Adyar by a simulated
 * network position, and DeviceGeocoder names that position. With location allowed, the home page
 * shows the area and the nearest branch is fetched. Picking an area from the list first asks to
 * empty the cart and then returns the area to the main screen. The stores page lists the branches,
 * and its buttons start a maps directions view and a dialer.
 */
package com.prirolin.donnebriyani;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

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

import java.util.Collections;
import java.util.Locale;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4 delivery area from GPS or by choice, J15 store locations with directions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /** The device is in Adyar: its network position, and the geocoder's name for it. */
    @Before
    public void deviceInAdyar() {
        // The network provider is enabled before the position is simulated, so the app has a
        // provider to read it from.
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location position = new Location(LocationManager.NETWORK_PROVIDER);
        position.setLatitude(13.0067);
        position.setLongitude(80.2570);
        // Stamped with the current wall-clock and elapsed time, so the position is current rather
        // than old.
        position.setTime(System.currentTimeMillis());
        position.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(position);
        Address address = new Address(Locale.ENGLISH);
        address.setSubLocality("Adyar");
        // Replaces the shared geocoder answer with one address whose sub-locality is Adyar.
        DeviceGeocoder.addresses = Collections.singletonList(address);
    }

    /**
     * Sends a down and an up event through the row's parent, which is the list, at the row's
     * centre in the parent's coordinates: the row's left and top plus half its size. The list thus
     * handles the touch itself, the way a finger tap arrives on a device.
     */
    private static void tap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        View list = (View) view.getParent();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getLeft() + x, view.getTop() + y, 0));
        // The up comes 10 ms after the down, short enough to count as a tap rather than a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, view.getLeft() + x, view.getTop() + y, 0));
    }

    /** The token has gone stale meanwhile (the server restarted): the nearest-branch request renews it. */
    @Test
    public void gpsPositionGivesTheAreaAndNearestBranchEvenWithAStaleToken() {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        AIE_M_MAIN_T3 home = page(mainTab, AIE_M_MAIN_T3.class);
        // A token the server no longer accepts; the test checks that the branch is still found.
        AIE_APP_CONSTANTS.setToken("stale");
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // Request code 100 with result 0 (PERMISSION_GRANTED) stands for the user allowing
        // location.
        mainTab.onRequestPermissionsResult(100, permissions, new int[]{0});
        // The area comes from the geocoder, so the label shows and saves Adyar.
        assertEquals("Adyar", home.locationText.getText().toString());
        assertEquals("Adyar", Prefs.getString(AIE_APP_CONSTANTS.DELIVERY_AREA, ""));
        // The branch lookup is a server request, so its result is awaited; branch 2 is the Adyar
        // branch.
        waitFor(() -> Prefs.getInt(AIE_APP_CONSTANTS.BRANCH_ID, 0) == 2);
        assertEquals("Adyar", Prefs.getString(AIE_APP_CONSTANTS.BRANCH_NAME, ""));
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // No update listener remains once the position has been used.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void pickedAreaClearsTheCartAfterConfirmingAndShowsOnHome() {
        // One item is put in the cart before start, so picking an area has a cart to clear.
        new AIE_D_CART_QRY().addToCart(new AIE_M_Cart(101, 1, 0, 0, 199), RuntimeEnvironment.getApplication());
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        AIE_M_MAIN_T3 home = page(mainTab, AIE_M_MAIN_T3.class);
        home.locationText.performClick();
        Intent pick = StoreServerRule.started(AIE_HOME_LOCATION.class);
        AIE_HOME_LOCATION areas = Robolectric.buildActivity(AIE_HOME_LOCATION.class, pick).setup().get();
        // Opening the area list asks at once whether to empty the cart; confirming empties it.
        AlertDialog clearCart = (AlertDialog) ShadowDialog.getLatestDialog();
        clearCart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> new AIE_D_CART_QRY().getCartCount(RuntimeEnvironment.getApplication()) == 0);

        // The server's full list has five areas, and searching "besant" leaves one.
        waitFor(() -> areas.locationRecycler.getAdapter() != null && areas.locationRecycler.getAdapter().getItemCount() == 5);
        areas.areaSearch.setText("besant");
        waitFor(() -> areas.locationRecycler.getAdapter().getItemCount() == 1);
        tap(waitFor(() -> areas.locationRecycler.findViewHolderForAdapterPosition(0)).itemView);
        // Tapping the area ends the list activity with RESULT_OK.
        assertTrue(areas.isFinishing());
        // The list's result is handed to the main screen by hand; the home page then shows Besant
        // Nagar and the branch id becomes 2.
        shadowOf(mainTab).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertEquals("Besant Nagar", home.locationText.getText().toString());
        assertEquals(2, Prefs.getInt(AIE_APP_CONSTANTS.BRANCH_ID, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
    }

    /**
     * Drains the started-activity queue until an intent with that action comes up and returns it,
     * or null when none is left; skipped intents are consumed.
     */
    private static Intent startedAction(String action) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !action.equals(next.getAction()));
        return next;
    }

    @Test
    public void storesPageListsBranchesGivesDirectionsAndDials() {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        // Tab 4 holds the stores page; the server lists three branches, and row 1 is the Adyar
        // branch.
        mainTab.selectTab(4);
        waitFor(() -> true);
        AIE_LOCATION stores = page(mainTab, AIE_LOCATION.class);
        waitFor(() -> stores.locationsRecycler.getAdapter() != null && stores.locationsRecycler.getAdapter().getItemCount() == 3);
        View adyar = waitFor(() -> stores.locationsRecycler.findViewHolderForAdapterPosition(1)).itemView;
        adyar.findViewById(com.telsanor.chennaimobiles.R.id.loc_img).performClick();
        Intent directions = startedAction(Intent.ACTION_VIEW);
        // Directions go from the device's position to the branch's; 80.2570 reads 80.257 because a
        // double prints without the trailing zero.
        assertEquals("http://maps.google.com/maps?saddr=13.0067,80.257&daddr=13.0012,80.2565", directions.getData().toString());
        adyar.findViewById(com.telsanor.chennaimobiles.R.id.mobile_txt).performClick();
        // The phone field starts a dial intent with the branch's number, not a call.
        assertEquals("tel:+914424340002", startedAction(Intent.ACTION_DIAL).getData().toString());
    }
}
