/*
 * Starts the app against the test store server and checks its home page: the banner slider holds
 * the server's three banners and each product strip shows two items. The add, plus and minus
 * buttons on a strip row change the cart count shown on the home page and the local cart. A
 * strip's see-all button opens the full product list for that strip.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J3: the home page shows the server's banners and the stored strips; a strip's buttons fill the cart. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /**
     * Waits until the list has bound a holder at that position, then returns its row view.
     */
    private static View row(RecyclerView list, int position) {
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    @Test
    public void homeShowsBannersAndStripsAndAddPutsProductInCart() {
        AIE_M_MAIN_T3 home = page(StoreServerRule.startApp(), AIE_M_MAIN_T3.class);
        waitFor(() -> home.sliderLayout.getAdapter().getCount() == 3);
        assertEquals(2, home.fastMovingList.getAdapter().getItemCount());
        assertEquals(2, home.categoryList.getAdapter().getItemCount());
        assertEquals(2, home.upcomingList.getAdapter().getItemCount());

        // The row is looked up again before each tap, so every tap goes to the holder bound after
        // the previous change.
        row(home.fastMovingList, 0).findViewById(com.telsanor.chennaimobiles.R.id.cart_first_layout).performClick();
        // The first tap puts one unit in the cart; plus makes it 2.
        assertEquals("1", home.cartCountText.getText().toString());
        row(home.fastMovingList, 0).findViewById(com.telsanor.chennaimobiles.R.id.plus_image).performClick();
        assertEquals("2", home.cartCountText.getText().toString());
        row(home.fastMovingList, 0).findViewById(com.telsanor.chennaimobiles.R.id.minus_imageView).performClick();
        // Two minus taps take 2 down to 0, and at zero the product leaves the local cart instead
        // of staying there with no units.
        row(home.fastMovingList, 0).findViewById(com.telsanor.chennaimobiles.R.id.minus_imageView).performClick();
        assertEquals("0", home.cartCountText.getText().toString());
        assertEquals(0, new AIE_D_CART_QRY().getCartItems(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void seeAllOpensTheWholeListOfItsStrip() {
        AIE_M_MAIN_T3 home = page(StoreServerRule.startApp(), AIE_M_MAIN_T3.class);
        home.heading2RightButton.performClick();
        // The intent the see-all button started is run to build the list activity it names.
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        MainPageProductList list = Robolectric.buildActivity(MainPageProductList.class, intent).setup().get();
        waitFor(() -> list.offersRecycler.getAdapter());
        // The title and the item count match the fast-moving strip on the home page, so the list
        // opened is that strip's.
        assertEquals("Fast Moving", list.appNameText.getText().toString());
        assertEquals(2, list.offersRecycler.getAdapter().getItemCount());
    }
}
