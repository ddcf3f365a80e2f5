/*
 * Tests the wishlist screen for customer 1 against the local server. openWishList signs the
 * customer in, runs start-up, opens the screen and waits until the server's two wished products
 * are listed. askToDelete taps the delete icon on the first row and returns the confirmation
 * dialog it raises. Each test presses one button of that dialog, then checks both the screen's
 * adapter and the server's own record through store.server.wishlist.
 */
package com.prirolin.donnebriyani;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/** J14: the signed-in customer's wishlist from the server; a product is removed only once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    private AIE_WISH_LIST wishList;

    @Before
    public void openWishList() {
        // The id is set before startApp so the whole start-up and the wishlist request run as
        // customer 1.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        StoreServerRule.startApp();
        wishList = Robolectric.buildActivity(AIE_WISH_LIST.class).setup().get();
        // The adapter may still be null when setup() returns, so the null check comes first, and
        // the count of 2 is the server's list for customer 1.
        waitFor(() -> wishList.wishListView.getAdapter() != null && wishList.wishListView.getAdapter().getItemCount() == 2);
    }

    private AlertDialog askToDelete() {
        // Waits until row 0 is laid out before tapping. The cast needs the screen to raise a
        // support-library AlertDialog.
        waitFor(() -> wishList.wishListView.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.telsanor.chennaimobiles.R.id.delete).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmedDeleteRemovesTheProductOnTheServer() {
        // The server's list is waited on first; once it drops to one product, the adapter must
        // already show one row.
        askToDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> store.server.wishlist("1").size() == 1);
        assertEquals(1, wishList.wishListView.getAdapter().getItemCount());
        // The undiscounted product that moves up is not shown struck through like the one removed.
        TextView price = waitFor(() -> wishList.wishListView.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.telsanor.chennaimobiles.R.id.productPrize);
        assertEquals("160.0", price.getText().toString());
        // The AND with STRIKE_THRU_TEXT_FLAG is 0 only when the strike-through bit is clear.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void cancelledDeleteKeepsTheProduct() {
        askToDelete().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One round of the looper lets anything the cancel triggers run before counting, and both
        // the server and the screen must still hold 2.
        waitFor(() -> true);
        assertEquals(2, store.server.wishlist("1").size());
        assertEquals(2, wishList.wishListView.getAdapter().getItemCount());
    }
}
