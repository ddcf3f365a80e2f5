/*
 * Shows the confirmation screen for an order. On creation it binds the layout's views, wires the
 * OK button and toolbar, and issues three GET requests built from the customer and order ids
 * stored in Prefs. Each request hands its response to a callback object that holds this activity.
 * showOrderSummary, showProducts and showDeliveryDetails each take a JSON object, parse its "data"
 * array with Gson and write the fields into the bound views. orderHistories is shared by the
 * summary and delivery methods, so each one clears it before parsing. Pressing back returns to the
 * main tab screen.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_ORDER_CONFIRMATION_ADAPTER;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDERHISTORY;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDERPRODUCT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.solovyev.android.views.llm.LinearLayoutManager;

public class AIE_ORDER_CONFIRMATION extends Activity {

    /**
     * Set once in bindViews; every show method writes into these fields, so bindViews must run
     * before any response is displayed, or they are still null.
     */
    TextView orderIdView, dateTimeView, mobileNoView, totalView, diningView, nameView, address1View, address2View, cityView, pinView, mobileLabelView, paymentView, orderStatusView;
    Button okButton;
    RecyclerView itemsRecycler;
    MaterialMenuIconToolbar menuToolbar;

    private Toolbar toolbar;
    /**
     * Passed through defaultIconIndex and then iconStateFor in setupToolbar; it holds 1
     * afterwards.
     */
    private int menuIconIndex;
    /**
     * Refilled from empty by both showOrderSummary and showDeliveryDetails, so whichever of them
     * runs later decides what the list holds.
     */
    ArrayList<AIE_M_ORDERHISTORY> orderHistories = new ArrayList<>();
    /**
     * Filled by showProducts and handed to the item adapter.
     */
    ArrayList<AIE_M_ORDERPRODUCT> orderProducts = new ArrayList<>();

    // The toolbar always starts with the arrow icon.
    public static int defaultIconIndex(int num) {
        return 1;
    }

    /**
     * Starts a token fetch; OrderListTokenCallback receives this activity and the given context.
     */
    void fetchOrderHistory(final Context context) {
        AIE_U_REST_API_PROC restApiProc = new AIE_U_REST_API_PROC();
        restApiProc.fetchToken(new OrderListTokenCallback(this, context));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK, and any other value throws
     * IllegalArgumentException; setupToolbar passes 1 and so gets ARROW.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int num) {
        switch (num) {
            case 0:
                return MaterialMenuDrawable.IconState.BURGER;
            case 1:
                return MaterialMenuDrawable.IconState.ARROW;
            case 2:
                return MaterialMenuDrawable.IconState.X;
            case 3:
                return MaterialMenuDrawable.IconState.CHECK;
            default:
                throw new IllegalArgumentException("Must be a number [0,3)");
        }
    }

    /**
     * Same token-first pattern as fetchOrderHistory, with OrderDetailTokenCallback taking the
     * token result.
     */
    void fetchOrderProducts(final Context context) {
        AIE_U_REST_API_PROC restApiProc = new AIE_U_REST_API_PROC();
        restApiProc.fetchToken(new OrderDetailTokenCallback(this, context));
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);
        menuToolbar = new OrderConfirmationToolbar(this, this, -1, MaterialMenuDrawable.Stroke.THIN);
        menuIconIndex = defaultIconIndex(menuIconIndex);
        menuToolbar.animateState(iconStateFor(menuIconIndex));
        // Taps on the toolbar's navigation icon go to OrderConfirmationHomeClickListener, while
        // the OK button has its own listener in setupListeners.
        toolbar.setNavigationOnClickListener(new OrderConfirmationHomeClickListener(this));
    }

    /**
     * Token-first pattern again; its callback is OrderCancelTokenCallback, named as it stands.
     */
    void fetchOrderDetails(final Context context) {
        AIE_U_REST_API_PROC restApiProc = new AIE_U_REST_API_PROC();
        restApiProc.fetchToken(new OrderCancelTokenCallback(this, context));
    }

    final void requestOrderHistory() {
        final AIE_C_URL aie_c_url = new AIE_C_URL();
        // Prefs returns 0 when the customer id key is absent. With customer id 42 the URL is base
        // + customer path + "/42/orderhistory"; with no stored id it ends in "/0/orderhistory".
        String order_history_url = AIE_C_URL.getBaseUrl() + aie_c_url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0) + "/orderhistory";
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // The token is sent twice: as an entry in params and, on the next line, as the URL's only
        // query parameter.
        params.put("access_token", token);
        order_history_url += "?access_token=" + token;
        AIE_U_REST_API restApi = new AIE_U_REST_API();
        // Sent at HIGH priority; the response is handed to OrderListRestCallback, which holds this
        // activity.
        restApi.getMap(order_history_url, params, new OrderListRestCallback(this), Request.Priority.HIGH);
    }

    final void requestOrderProducts() {
        final AIE_C_URL aie_c_url = new AIE_C_URL();
        // Uses the order path and the stored order id: order id 7 gives base + order path +
        // "/7/product", and an absent key gives "/0/product".
        String order_history_url = AIE_C_URL.getBaseUrl() + aie_c_url.getOrderPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID_KEY, 0) + "/product";
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", token);
        order_history_url += "?access_token=" + token;
        AIE_U_REST_API restApi = new AIE_U_REST_API();
        restApi.getMap(order_history_url, params, new OrderDetailRestCallback(this), Request.Priority.HIGH);
    }

    final void requestOrderDetails() {
        final AIE_C_URL aie_c_url = new AIE_C_URL();
        // Combines both stored ids: customer 42 and order 7 give base + customer path +
        // "/42/orderhistory/7".
        String order_history_url = AIE_C_URL.getBaseUrl() + aie_c_url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0) + "/orderhistory/" + Prefs.getInt(AIE_APP_CONSTANTS.ORDER_ID_KEY, 0);
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", token);
        order_history_url += "?access_token=" + token;
        AIE_U_REST_API restApi = new AIE_U_REST_API();
        restApi.getMap(order_history_url, params, new OrderCancelRestCallback(this), Request.Priority.HIGH);
    }

    /**
     * findViewById only finds these views once setContentView has run, which is why onCreate calls
     * this right after it; an id missing from the layout leaves its field null.
     */
    public void bindViews() {
        orderIdView = (TextView) findViewById(R.id.order_id);
        dateTimeView = (TextView) findViewById(R.id.date_time);
        mobileNoView = (TextView) findViewById(R.id.mobile_no);
        totalView = (TextView) findViewById(R.id.total);
        diningView = (TextView) findViewById(R.id.dining_txt);
        nameView = (TextView) findViewById(R.id.name);
        address1View = (TextView) findViewById(R.id.addrs1);
        address2View = (TextView) findViewById(R.id.addrs2);
        cityView = (TextView) findViewById(R.id.city_txt);
        pinView = (TextView) findViewById(R.id.pin_txt);
        mobileLabelView = (TextView) findViewById(R.id.mobile_txt);
        paymentView = (TextView) findViewById(R.id.payment_txt);
        okButton = (Button) findViewById(R.id.ok_btn);
        itemsRecycler = (RecyclerView) findViewById(R.id.items_recycler);
        orderStatusView = (TextView) findViewById(R.id.order_status_txt);

    }

    /**
     * Each array element is turned back into a string and parsed by Gson into an
     * AIE_M_ORDERHISTORY. A missing "data" key throws JSONException, which is caught, and the
     * views are left unchanged.
     */
    public void showOrderSummary(JSONObject jsonObject) {
        Gson gson = new Gson();
        orderHistories.clear();
        AIE_M_ORDERHISTORY orderHistory = new AIE_M_ORDERHISTORY();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                orderHistory = gson.fromJson(jsonArray.get(i).toString(), AIE_M_ORDERHISTORY.class);
                orderHistories.add(orderHistory);
            }
            // Only the first entry is shown. An empty data array makes get(0) throw
            // IndexOutOfBoundsException, which is caught with the JSON errors.
            orderIdView.setText(orderHistories.get(0).getOrder_id().toString());
            // date_added is split by character position: characters 0–9 and 11–15 are joined with
            // " | ". A value shaped "YYYY-MM-DD HH:MM:SS" becomes "YYYY-MM-DD | HH:MM". A value
            // shorter than 16 characters throws StringIndexOutOfBoundsException, a subclass of the
            // exception caught below.
            dateTimeView.setText(orderHistories.get(0).getDate_added().toString().substring(0, 10) + " | " + (orderHistories.get(0).getDate_added().toString()).substring(11, 16));
            totalView.setText(orderHistories.get(0).getTotal().toString());
            paymentView.setText(orderHistories.get(0).getPayment_method().toString());
        } catch (JSONException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public void setupListeners() {
        // okButton is only set by bindViews, so this must run after it.
        okButton.setOnClickListener(new OrderConfirmationBackClickListener(this));
    }

    /**
     * Clears the list first, so a repeated response replaces the items instead of adding to them.
     */
    public void showProducts(JSONObject jsonObject) {
        Gson gson = new Gson();
        orderProducts.clear();
        AIE_M_ORDERPRODUCT orderProduct = new AIE_M_ORDERPRODUCT();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                orderProduct = gson.fromJson(jsonArray.get(i).toString(), AIE_M_ORDERPRODUCT.class);
                orderProducts.add(orderProduct);
            }
        } catch (JSONException e) {
            // After a JSONException the loop stops, but the adapter below is still built from
            // whatever products were parsed before the error, possibly none.
            e.printStackTrace();
        }

        // Each call attaches a new adapter, replacing any earlier one.
        AIE_ORDER_CONFIRMATION_ADAPTER adapter = new AIE_ORDER_CONFIRMATION_ADAPTER(this, orderProducts);
        itemsRecycler.setAdapter(adapter);
    }

    /**
     * Unlike showOrderSummary, the fields here come from the last parsed element, because
     * orderHistory keeps the value from the final loop pass. With an empty array, orderHistory is
     * still the default object constructed above.
     */
    public void showDeliveryDetails(JSONObject jsonObject) {
        Gson gson = new Gson();
        orderHistories.clear();
        AIE_M_ORDERHISTORY orderHistory = new AIE_M_ORDERHISTORY();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                orderHistory = gson.fromJson(jsonArray.get(i).toString(), AIE_M_ORDERHISTORY.class);
                orderHistories.add(orderHistory);
            }
            nameView.setText(orderHistory.getFirstname().toString());
            address1View.setText(orderHistory.getAddress_1().toString());
            address2View.setText(orderHistory.getLand_mark().toString());
            cityView.setText(orderHistory.getCity().toString());
            pinView.setText(orderHistory.getPostcode().toString());
            mobileLabelView.setText(orderHistory.getMobile_number().toString());
            // Both mobile views get the same number.
            mobileNoView.setText(orderHistory.getMobile_number().toString());
            diningView.setText(orderHistory.getOrder_type().toString());
            orderStatusView.setText(orderHistory.getOrder_status().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The call to super finishes this activity. The main tab screen is then started with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above it if it is already in the
        // task.
        super.onBackPressed();
        startActivity(new Intent(this, AIE_M_MAIN_TAB.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews can find any view, and bindViews must run before
        // setupListeners uses okButton.
        setContentView(R.layout.order_confirmation);
        bindViews();
        setupListeners();
        setupToolbar();
        // The summary, product and detail requests are issued in this order; each reads ids
        // already stored in Prefs.
        requestOrderHistory();
        requestOrderProducts();
        requestOrderDetails();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The RecyclerView needs a layout manager to lay out the adapter's items; this one comes
        // from the org.solovyev llm package.
        itemsRecycler.setLayoutManager(linearLayoutManager);
    }
}
