/*
 * Drives the product detail screen against the local store server that StoreServerRule starts
 * before each test. Each test first runs the app's start-up so the store is in the database, then
 * builds ProductDescription from an Intent that carries a product id. That Intent is either the
 * one the home page starts when a card is tapped or one built by hand with the "productid" extra.
 * open() and the shared waitFor run the main looper until the screen's product list is filled. The
 * wishlist test opens the same Intent again to check that a toggled state shows in a new screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J7: a product opened from the home strip shows the server's details, goes in the cart and on the wishlist. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Builds the screen and takes it through its lifecycle with setup(), then waits until products
     * holds at least one entry, so fields read afterwards show the server's answer. The same
     * Intent can be opened any number of times, and each call gives a new screen.
     */
    private static ProductDescription open(Intent intent) {
        ProductDescription detail = Robolectric.buildActivity(ProductDescription.class, intent).setup().get();
        waitFor(() -> !detail.products.isEmpty());
        return detail;
    }

    @Test
    public void detailShowsServerDataAddsToCartAndTogglesTheWishlistOnServer() {
        // The customer id is stored before start-up so the app runs as customer 1; the guest test
        // leaves it unset and gets the register prompt instead.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        AIE_M_MAIN_T3 home = page(StoreServerRule.startApp(), AIE_M_MAIN_T3.class);
        // The supplier returns null until the first card of the home list is laid out, so waitFor
        // hands back its view holder; tapping the image is what starts the detail screen.
        waitFor(() -> home.fastMovingList.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.telsanor.chennaimobiles.R.id.pdt_image).performClick();
        // getNextStartedActivity takes the Intent off the queue, and this one Intent is reused for
        // every open() below.
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        ProductDescription detail = open(intent);
        assertEquals("Chicken Dum Briyani", detail.productNameView.getText().toString());
        // The prices and the discount text are compared as the screen shows them; nothing here
        // works out the percentage from the two prices.
        assertEquals("220.0", detail.priceView.getText().toString());
        assertEquals("199.0", detail.discountPriceView.getText().toString());
        assertEquals("Discount 10% Off", detail.discountPercentView.getText().toString());

        // One tap adds one unit, so the badge reads 1 and the cart table's total is that single
        // unit's discounted price, 199.0, within 0.001.
        detail.addToCartButton.performClick();
        assertEquals("1", detail.cartCountView.getText().toString());
        assertEquals(199.0, new AIE_D_CART_QRY().getCartTotal(RuntimeEnvironment.getApplication()), 0.001);

        // The server sends this product already on customer 1's wishlist (1), so the first tap
        // removes it and the second puts it back.
        assertEquals(1, detail.products.get(0).getWishlist());
        detail.wishlistIcon.performClick();
        // The tap's effect arrives asynchronously, so the test waits for the flag to change
        // instead of asserting at once.
        waitFor(() -> detail.products.get(0).getWishlist() == 0);
        ProductDescription reopened = open(intent);
        assertEquals(0, reopened.products.get(0).getWishlist());
        reopened.wishlistIcon.performClick();
        waitFor(() -> reopened.products.get(0).getWishlist() == 1);
        assertEquals(1, open(intent).products.get(0).getWishlist());
    }

    @Test
    public void guestIsAskedToRegisterBeforeWishing() {
        // No customer id is stored, so the app runs as a guest, and product 101 is opened directly
        // by its id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDescription.class).putExtra("productid", 101);
        StoreServerRule.startApp();
        // The toast is read straight after the tap with no waitFor, so the prompt must come
        // without waiting for the server.
        open(intent).wishlistIcon.performClick();
        assertEquals("Please register to add product to your favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productAtItsFullPriceShowsThatPrice() {
        StoreServerRule.startApp();
        // Product 102 is sent without a discount, so priceView holds its full 240.0.
        ProductDescription detail = open(new Intent(RuntimeEnvironment.getApplication(), ProductDescription.class).putExtra("productid", 102));
        assertEquals("240.0", detail.priceView.getText().toString());
    }

    /** A product the server no longer has leaves the screen open without a spinner; an unreachable server closes it. */
    @Test
    public void productGoneFromTheServerOrAServerOutOfReachEndsTheLoading() {
        StoreServerRule.startApp();
        // Product 999 is unknown to the server; the test only needs the spinner to be hidden, and
        // it does not require the screen to finish.
        ProductDescription gone = Robolectric.buildActivity(ProductDescription.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDescription.class).putExtra("productid", 999)).setup().get();
        waitFor(() -> gone.progressBar.getVisibility() == View.GONE);
        // With the server stopped, the request for product 101 gets no answer, and the screen must
        // finish itself and show the not-responding toast.
        store.server.stop();
        ProductDescription offline = Robolectric.buildActivity(ProductDescription.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDescription.class).putExtra("productid", 101)).setup().get();
        waitFor(offline::isFinishing);
        assertEquals("Server not responding,  please try after sometime", ShadowToast.getTextOfLatestToast());
    }
}
