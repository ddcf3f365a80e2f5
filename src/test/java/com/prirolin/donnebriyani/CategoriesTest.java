/*
 * Robolectric tests of browsing from the categories tab into the product pager. openSubCategory
 * expands a group in the expandable list, taps one child, and builds the pager from the intent
 * that tap started. shownPage and shownOver poll the pager's fragments for the page or overlay a
 * test needs. The tests check the products shown, the cart count after adding, and the cart
 * button's choice between sign-up and checkout. They also check that products missing locally are
 * downloaded and stored.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;

import static com.prirolin.donnebriyani.StoreServerRule.page;
import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: categories page -> a sub-category -> the product pager opened on it, with its products and its cart button. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    /** Taps a sub-category on the categories page and opens the product pager it starts. */
    private static AIE_M_PRODUCT_T3 openSubCategory(int group, int child) {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        mainTab.selectTab(1);
        AIE_CATEGORY_LIST_NEW categories = page(mainTab, AIE_CATEGORY_LIST_NEW.class);
        ExpandableListView list = categories.listView;
        list.expandGroup(group);
        // The packed child position becomes the flat list position, which counts the expanded
        // group's header: with group 0 first and expanded, group 0 child 1 is flat position 2.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // performItemClick needs the row view, so the adapter builds one for the click.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        // The tap only records the started intent; the pager is built from it.
        Intent intent = shadowOf(mainTab).getNextStartedActivity();
        return Robolectric.buildActivity(AIE_M_PRODUCT_T3.class, intent).setup().get();
    }

    private static AIE_F_PRODUCT_T3 shownPage(AIE_M_PRODUCT_T3 pager, Predicate<AIE_F_PRODUCT_T3> ready) {
        return waitFor(() -> {
            for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
                // The pager keeps neighbouring pages alive, so the visible hint picks the page on
                // screen, and ready waits until its data has loaded.
                if (fragment instanceof AIE_F_PRODUCT_T3 && fragment.getUserVisibleHint() && ready.test((AIE_F_PRODUCT_T3) fragment)) {
                    return (AIE_F_PRODUCT_T3) fragment;
                }
            }
            return null;
        });
    }

    private static String rowQuantity(AIE_F_PRODUCT_T3 page) {
        // Reads the quantity shown on the first row of the page.
        return ((TextView) page.recyclerView.getChildAt(0).findViewById(com.telsanor.chennaimobiles.R.id.product_qty)).getText().toString();
    }

    /** The fragment of that class the product pager shows over its screen. */
    private static <T> T shownOver(AIE_M_PRODUCT_T3 pager, Class<T> type) {
        // Polls until the fragment manager holds a fragment of that type; while none is found,
        // null keeps waitFor polling.
        return waitFor(() -> type.cast(pager.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null)));
    }

    @Test
    public void subCategoryOpensPagerOnItsProductsAndTheCartCountAndCartButtonFollow() {
        AIE_M_PRODUCT_T3 pager = openSubCategory(0, 1);
        // Group 0 child 1 opens the pager on the second of its two tabs.
        assertEquals(1, pager.tabLayout.getViewPager().getCurrentItem());
        assertEquals(2, pager.tabLayout.getViewPager().getAdapter().getCount());
        AIE_F_PRODUCT_T3 mutton = shownPage(pager, p -> p.recyclerView.getAdapter() != null && p.recyclerView.getChildCount() > 0);
        assertEquals("Mutton Dum Briyani", mutton.products.get(0).getName());
        assertEquals(2, mutton.products.size());

        // The first tap adds the product once and the plus raises it to two, so both the cart
        // badge and the row must read 2.
        mutton.recyclerView.getChildAt(0).findViewById(com.telsanor.chennaimobiles.R.id.cart_first_layout).performClick();
        mutton.recyclerView.getChildAt(0).findViewById(com.telsanor.chennaimobiles.R.id.plus_image).performClick();
        waitFor(() -> "2".equals(((TextView) pager.findViewById(com.telsanor.chennaimobiles.R.id.cart_txtvw)).getText().toString()));
        waitFor(() -> "2".equals(rowQuantity(mutton)));

        View cartButton = mutton.getView().findViewById(com.telsanor.chennaimobiles.R.id.imageView3);
        cartButton.performClick();
        // With no stored customer, the cart button shows the registration page flagged for
        // checkout.
        assertTrue(shownOver(pager, AIE_M_REGISTRATION_T3.class).getArguments().getBoolean("checkout"));
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        // With customer 1 stored, the same button opens the checkout, whose cart holds the one
        // product added.
        cartButton.performClick();
        AIE_M_PRIROLIN_CHECKOUT checkout = shownOver(pager, AIE_M_PRIROLIN_CHECKOUT.class);
        waitFor(() -> checkout.cartList.getAdapter() != null && checkout.cartList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void subCategoryWithNoStoredProductsIsDownloadedAndStored() {
        // Group 1 child 1 has no stored products, so the page fills from the server.
        AIE_F_PRODUCT_T3 soups = shownPage(openSubCategory(1, 1), p -> p.recyclerView.getAdapter() != null && p.products.size() > 0);
        assertEquals("Mutton Paya Soup", soups.products.get(0).getName());
        // The download must also be written to the local product table under category 22.
        AIE_M_PRODUCT_LIST stored = new AIE_D_PRODUCT_QRY().getProductsByCategory("22", RuntimeEnvironment.getApplication()).get(0);
        assertEquals(107, stored.getProduct_id().intValue());
    }
}
