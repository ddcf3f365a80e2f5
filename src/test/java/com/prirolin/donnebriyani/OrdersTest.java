/*
 * Checks what follows a placed order: the confirmation page, My Orders with an order's detail, and
 * the order history. It also checks that each customer sees only their own orders. Orders are
 * placed through CheckoutTest's helpers as cash orders from a main screen's cart page. The server
 * gives order ids in placement order, 1001 first. Switching customers means storing another
 * customer id and building a new main screen.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Model.Order_History;
import telsanor.aie_lib.ekart.Model.Order_History_Products;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/** J13: the confirmation after an order, my orders and an order's detail, the order history, each customer's own. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public class OrdersTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    private AIE_M_MAIN_TAB mainTab;

    /**
     * Customer 1 is stored before the app starts, so it starts signed in.
     */
    @Before
    public void signIn() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        mainTab = StoreServerRule.startApp();
    }

    /** A cash order of the cart at those prices, from that main screen's cart page, up to its confirmation. */
    private static void placeOrder(AIE_M_MAIN_TAB tab, double... prices) {
        // Waits for the confirmation activity to start, so the order has gone through before the
        // caller goes on.
        CheckoutTest.placeOrder(CheckoutTest.cartPage(tab, prices), true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);
    }

    /**
     * Places the two-item order on this test's main screen and returns the id the server gave it,
     * as text.
     */
    private String placeOrder() {
        placeOrder(mainTab, 199, 299);
        return store.server.ordersOf(1).get(0).getAsJsonObject().get("order_id").getAsString();
    }

    @Test
    public void placedOrderIsConfirmedListedAndShownInDetail() {
        String orderId = placeOrder();
        AIE_ORDER_CONFIRMATION confirmation = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION.class).setup().get();
        // The confirmation fills its fields from the server, so the order id, the items list and
        // the city are awaited together.
        waitFor(() -> orderId.equals(confirmation.orderIdView.getText().toString()) && confirmation.itemsRecycler.getAdapter() != null
                && "Chennai".equals(confirmation.cityView.getText().toString()));
        assertEquals(2, confirmation.itemsRecycler.getAdapter().getItemCount());
        // The total shows 199 + 299 as 498, with no decimal part.
        assertEquals("498", confirmation.totalView.getText().toString());

        MY_ORDERS_NEW myOrders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        View row = waitFor(() -> myOrders.ordersRecycler.findViewHolderForAdapterPosition(0)).itemView;
        row.findViewById(com.telsanor.chennaimobiles.R.id.relative).performClick();
        // The detail activity is built from the intent the row click started, so it opens the
        // clicked order.
        Intent detailIntent = StoreServerRule.started(AIE_ORDER_CONFIRMATION_NEW.class);
        AIE_ORDER_CONFIRMATION_NEW detail = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION_NEW.class, detailIntent).setup().get();
        waitFor(() -> detail.itemsRecycler.getAdapter() != null && detail.itemsRecycler.getAdapter().getItemCount() == 2);
        waitFor(() -> "Home Delivery".equals(detail.diningView.getText().toString()));

        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor(() -> history.listView.getExpandableListAdapter() != null && history.listView.getExpandableListAdapter().getGroupCount() == 1);
    }

    /** The order ids My Orders and Order History list, after checking that each history order holds only its own lines. */
    private static List<String> listedOrders() {
        MY_ORDERS_NEW myOrders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        // Waits until My Orders has its list adapter and the history has its adapter, and returns
        // the history's groups.
        ExpandableListAdapter groups = waitFor(() -> myOrders.ordersRecycler.getAdapter() != null ? history.listView.getExpandableListAdapter() : null);
        List<String> ids = new ArrayList<>();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            ids.add(((Order_History) groups.getGroup(g)).getOrder_id());
            for (int c = 0; c < groups.getChildrenCount(g); c++) {
                // Every product line in a history group must carry that group's order id.
                assertEquals(ids.get(g), String.valueOf(((Order_History_Products) groups.getChild(g, c)).getOrder_id()));
            }
        }
        List<String> mine = new ArrayList<>();
        myOrders.orders.forEach(order -> mine.add(String.valueOf(order.getOrder_id())));
        // My Orders lists the same ids, in the same order, as the history.
        assertEquals(mine, ids);
        return ids;
    }

    @Test
    public void eachCustomerSeesOnlyTheirOwnOrdersWithTheirOwnProducts() {
        // One price puts only product 101 in customer 1's cart, so this order's lines differ from
        // customer 2's.
        placeOrder(mainTab, 250);

        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 2);
        // Customer 2 has no saved address, and the cart page waits for addresses, so one is added
        // first and awaited until the form closes.
        AIE_M_ADD_ADDRESS_T3 form = AddressTest.form(Robolectric.buildActivity(AIE_ADDRESS_LIST.class).setup().get());
        form.submitButton.performClick();
        waitFor(form::isFinishing);
        placeOrder(Robolectric.buildActivity(AIE_M_MAIN_TAB.class).setup().get(), 199, 299);
        // Customer 2 sees only their own order, 1002.
        assertEquals(Arrays.asList("1002"), listedOrders());

        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        placeOrder(Robolectric.buildActivity(AIE_M_MAIN_TAB.class).setup().get(), 199, 299);
        // Customer 1 sees both their orders, newest first: 1003, then 1001.
        assertEquals(Arrays.asList("1003", "1001"), listedOrders());
    }

    @Test
    public void noOrdersYetIsSaidSo() {
        Robolectric.buildActivity(MY_ORDERS_NEW.class).setup();
        // With no orders placed, My Orders says so in a toast.
        waitFor(() -> "No Orders Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
