/*
 * Robolectric tests of the address screens, run against the local store server and signed in as
 * customer 1, who starts with one address there. They cover listing and deleting in
 * AIE_ADDRESS_LIST, adding through AIE_M_ADD_ADDRESS_T3 from the list or from the cart page, and a
 * refused form. Both add paths use the form helpers to fill every field, and results are read from
 * the server's records.
 */
package com.prirolin.donnebriyani;

import android.content.Intent;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the signed-in customer's addresses: listed from the server, a new one added, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    private AIE_M_MAIN_TAB mainTab;

    @Before
    public void signIn() {
        // The id is stored before startApp, so the app starts signed in.
        Prefs.putInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 1);
        mainTab = StoreServerRule.startApp();
    }

    static AIE_M_ADD_ADDRESS_T3 form(AIE_ADDRESS_LIST list) {
        list.addAddressText.performClick();
        // The list only records the add screen's intent under Robolectric, so the form is built
        // from that intent.
        return form(StoreServerRule.started(AIE_M_ADD_ADDRESS_T3.class));
    }

    /** The add-address screen that intent opens, with every field filled in. */
    private static AIE_M_ADD_ADDRESS_T3 form(Intent started) {
        AIE_M_ADD_ADDRESS_T3 form = Robolectric.buildActivity(AIE_M_ADD_ADDRESS_T3.class, started).setup().get();
        int[] fields = {com.telsanor.chennaimobiles.R.id.editxt_firstnm, com.telsanor.chennaimobiles.R.id.editxt_adrl1,
                com.telsanor.chennaimobiles.R.id.editxt_adrl2, com.telsanor.chennaimobiles.R.id.editxt_landmrk,
                com.telsanor.chennaimobiles.R.id.editxt_city1, com.telsanor.chennaimobiles.R.id.editxt_pin1};
        // Values pair by index with the field ids; the mobile field is set on its own below.
        String[] values = {"Ravi", "4 Beach Road", "Besant Nagar", "Near the church", "Chennai", "600090"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        ((EditText) form.findViewById(com.telsanor.chennaimobiles.R.id.editxt_moblie)).setText("9876543210");
        return form;
    }

    @Test
    public void addedAddressIsListedAndDeletedOnServer() {
        ActivityController<AIE_ADDRESS_LIST> controller = Robolectric.buildActivity(AIE_ADDRESS_LIST.class).setup();
        AIE_ADDRESS_LIST list = controller.get();
        // The list loads from the server in the background; its one row is customer 1's starting
        // address.
        waitFor(() -> list.addressRecycler.getAdapter().getItemCount() == 1);

        AIE_M_ADD_ADDRESS_T3 form = form(list);
        form.submitButton.performClick();
        // The form finishes only after the upload's callback, so the server count is read once the
        // form is finishing.
        waitFor(form::isFinishing);
        assertEquals(2, store.server.addressesOf(1).size());

        // The pause and resume stand in for returning from the add screen, after which the list
        // shows both addresses.
        controller.pause().resume();
        waitFor(() -> list.addressRecycler.getAdapter().getItemCount() == 2);
        waitFor(() -> list.addressRecycler.findViewHolderForAdapterPosition(1)).itemView
                .findViewById(com.telsanor.chennaimobiles.R.id.delete_img).performClick();
        // Deleting the second row, the new address, must leave only the original address on the
        // server.
        waitFor(() -> store.server.addressesOf(1).size() == 1);
        assertEquals("12 Gandhi Street", store.server.addressesOf(1).get(0).getAsJsonObject().get("address_1").getAsString());
    }

    @Test
    public void addressAddedFromTheCartPageIsLoadedThere() {
        AIE_M_PRIROLIN_CHECKOUT checkout = CheckoutTest.cartPage(mainTab, 199);
        checkout.addAddressText.performClick();
        Intent add = StoreServerRule.started(AIE_M_ADD_ADDRESS_T3.class);
        AIE_M_ADD_ADDRESS_T3 form = form(add);
        form.submitButton.performClick();
        waitFor(form::isFinishing);
        // The form's result is handed to the main tab by hand, since Robolectric does not return
        // it; the cart page hosted there then loads both addresses.
        shadowOf(mainTab).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> checkout.addresses.size() == 2);
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() {
        AIE_M_ADD_ADDRESS_T3 form = form(Robolectric.buildActivity(AIE_ADDRESS_LIST.class).setup().get());
        EditText city = form.findViewById(com.telsanor.chennaimobiles.R.id.editxt_city1);
        city.setText("");
        form.submitButton.performClick();
        // valid is the form's own flag. A refused submit keeps the form open and sends nothing, so
        // the server still holds one address.
        assertFalse(form.valid);
        assertTrue(city.getError() != null);
        assertFalse(form.isFinishing());
        assertEquals(1, store.server.addressesOf(1).size());
    }
}
