package com.prirolin.donnebriyani;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/** J13: the confirmation after an order, my orders and an order's detail, the order history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public class OrdersTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    private AIE_M_MAIN_TAB mainTab;

    @Before
    public void signIn() {
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        mainTab = StoreServerRule.startApp();
    }

    private String placeOrder() {
        CheckoutTest.placeOrder(CheckoutTest.cartPage(mainTab, 199, 299), true);
        StoreServerRule.started(AIE_ORDER_CONFIRMATION.class);
        return store.server.ordersOf(1).get(0).getAsJsonObject().get("order_id").getAsString();
    }

    @Test
    public void placedOrderIsConfirmedListedAndShownInDetail() {
        String orderId = placeOrder();
        AIE_ORDER_CONFIRMATION confirmation = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION.class).setup().get();
        waitFor(() -> orderId.equals(confirmation.orderIdView.getText().toString()) && confirmation.itemsRecycler.getAdapter() != null
                && "Chennai".equals(confirmation.cityView.getText().toString()));
        assertEquals(2, confirmation.itemsRecycler.getAdapter().getItemCount());
        assertEquals("498", confirmation.totalView.getText().toString());

        MY_ORDERS_NEW myOrders = Robolectric.buildActivity(MY_ORDERS_NEW.class).setup().get();
        View row = waitFor(() -> myOrders.ordersRecycler.findViewHolderForAdapterPosition(0)).itemView;
        row.findViewById(com.telsanor.chennaimobiles.R.id.relative).performClick();
        Intent detailIntent = StoreServerRule.started(AIE_ORDER_CONFIRMATION_NEW.class);
        AIE_ORDER_CONFIRMATION_NEW detail = Robolectric.buildActivity(AIE_ORDER_CONFIRMATION_NEW.class, detailIntent).setup().get();
        waitFor(() -> detail.itemsRecycler.getAdapter() != null && detail.itemsRecycler.getAdapter().getItemCount() == 2);
        waitFor(() -> "Home Delivery".equals(detail.diningView.getText().toString()));

        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitFor(() -> history.listView.getExpandableListAdapter() != null && history.listView.getExpandableListAdapter().getGroupCount() == 1);
    }

    @Test
    public void noOrdersYetIsSaidSo() {
        Robolectric.buildActivity(MY_ORDERS_NEW.class).setup();
        waitFor(() -> "No Orders Found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
