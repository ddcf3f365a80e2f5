/*
 * Starts the app under StoreServerRule, taps the home page's search image, then types into the
 * search page and checks the result list, first product and no-product layout for a query with
 * matches and one without.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J8: search from the home page finds the stored products whose name matches what is typed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    @Test
    public void typingShowsOnlyMatchingProducts() {
        AIE_M_MAIN_T3 home = page(StoreServerRule.startApp(), AIE_M_MAIN_T3.class);
        home.searchImage.performClick();
        // Robolectric records the intent the click asked for without starting it, so the search
        // activity is built here from that intent.
        Intent intent = shadowOf(home.getActivity()).getNextStartedActivity();
        AIE_SEARCH_PRODUCTS search = Robolectric.buildActivity(AIE_SEARCH_PRODUCTS.class, intent).setup().get();

        search.searchField.setText("mutton");
        assertEquals(2, search.searchResultList.getAdapter().getItemCount());
        assertEquals("Mutton Dum Briyani", search.productList.get(0).getName());
        assertEquals(View.GONE, search.noProductLayout.getVisibility());

        // A query with no match must empty the list and show the no-product layout.
        search.searchField.setText("pizza");
        assertEquals(0, search.searchResultList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.noProductLayout.getVisibility());
    }
}
