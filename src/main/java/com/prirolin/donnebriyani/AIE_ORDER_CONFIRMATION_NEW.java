/*
 * Shows an order chosen by the "order_id" intent extra instead of a stored order id. On creation
 * it binds views, wires the OK button and toolbar, reads the id, then requests the order's
 * products and its details. showProducts fills the item list through an adapter. showOrderDetails
 * writes every order and delivery field from one parsed entry into the bound views. The customer
 * id still comes from Prefs, and token fetches and responses are handed to callback objects that
 * hold this activity.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_ORDER_CONFIRMATION_ADAPTER;

import android.app.Activity;
import android.content.Context;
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

public class AIE_ORDER_CONFIRMATION_NEW extends Activity {

    TextView orderIdView, orderStatusView, dateTimeView, mobileNoView, totalView, diningView, nameView,
            address1View, address2View, cityView, pinView,
            mobileLabelView, paymentView;
    Button okButton;
    RecyclerView itemsRecycler;
    MaterialMenuIconToolbar menuToolbar;
    /**
     * Read from the intent in onCreate before either request is built; it is 0 when the extra is
     * absent, giving URLs that end in "/0/product" or "/orderhistory/0".
     */
    int orderId;

    private Toolbar toolbar;
    private int menuIconIndex;
    /**
     * Refilled from empty on each call to showOrderDetails.
     */
    ArrayList<AIE_M_ORDERHISTORY> orderHistories = new ArrayList<>();
    ArrayList<AIE_M_ORDERPRODUCT> orderProducts = new ArrayList<>();

    // The toolbar always starts with the arrow icon.
    public static int defaultIconIndex(int num) {
        return 1;
    }


    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK, and anything else throws
     * IllegalArgumentException; setupToolbar passes 1.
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
     * Starts a token fetch whose result goes to OrderConfirmationNewTokenCallback, together with
     * this activity and the context.
     */
    void fetchOrderProducts(final Context context) {
        AIE_U_REST_API_PROC restApiProc = new AIE_U_REST_API_PROC();
        restApiProc.fetchToken(new OrderConfirmationNewTokenCallback(this, context));
    }

    /**
     * Same token-first pattern, with FetchNewOrderDetailsListener receiving the result.
     */
    void fetchOrderDetails(final Context context) {
        AIE_U_REST_API_PROC restApiProc = new AIE_U_REST_API_PROC();
        restApiProc.fetchToken(new FetchNewOrderDetailsListener(this, context));
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);
        menuToolbar = new OrderConfirmationNewToolbar(this, this, -1, MaterialMenuDrawable.Stroke.THIN);
        menuIconIndex = defaultIconIndex(menuIconIndex);
        menuToolbar.animateState(iconStateFor(menuIconIndex));
        // The navigation icon uses OrderConfirmationNewBackClickListener, while the OK button uses
        // OrderConfirmationNewHomeClickListener.
        toolbar.setNavigationOnClickListener(new OrderConfirmationNewBackClickListener(this));
    }

    final void requestOrderProducts() {
        final AIE_C_URL aie_c_url = new AIE_C_URL();
        // Order id 7 from the intent gives base + order path + "/7/product".
        String order_history_url = AIE_C_URL.getBaseUrl() + aie_c_url.getOrderPath() + "/" + orderId + "/product";
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        // The token goes into params and is also appended as the URL's only query parameter.
        params.put("access_token", token);
        order_history_url += "?access_token=" + token;
        AIE_U_REST_API restApi = new AIE_U_REST_API();
        restApi.getMap(order_history_url, params, new OrderConfirmationNewRestCallback(this), Request.Priority.HIGH);
    }

    final void requestOrderDetails() {
        final AIE_C_URL aie_c_url = new AIE_C_URL();
        // Mixes sources: customer 42 from Prefs and order 7 from the intent give base + customer
        // path + "/42/orderhistory/7".
        String order_history_url = AIE_C_URL.getBaseUrl() + aie_c_url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0) + "/orderhistory/" + orderId;
        Map<String, String> params = new HashMap<>();
        String token = AIE_APP_CONSTANTS.getAccessToken();
        params.put("access_token", token);
        order_history_url += "?access_token=" + token;
        AIE_U_REST_API restApi = new AIE_U_REST_API();
        restApi.getMap(order_history_url, params, new OrderDetailsResponseListenerNew(this), Request.Priority.HIGH);
    }

    /**
     * Must run after setContentView; any id missing from order_confirmation leaves its field null.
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
     * Clears before parsing so a repeated response replaces the items. If a JSONException stops
     * the loop, the adapter is still built from the products parsed so far.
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
            e.printStackTrace();
        }

        AIE_ORDER_CONFIRMATION_ADAPTER adapter = new AIE_ORDER_CONFIRMATION_ADAPTER(this, orderProducts);
        // Each call replaces the RecyclerView's adapter with a new one.
        itemsRecycler.setAdapter(adapter);
    }

    public void setupListeners() {
        okButton.setOnClickListener(new OrderConfirmationNewHomeClickListener(this));
    }

    /**
     * Every field is read from the last element of "data", because orderHistory keeps the final
     * loop value; with an empty array it is the default object constructed above.
     */
    public void showOrderDetails(JSONObject jsonObject) {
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
            mobileNoView.setText(orderHistory.getMobile_number().toString());
            orderIdView.setText(orderHistory.getOrder_id().toString());
            // Characters 0–9 and 11–15 of date_added are joined with " | ", so "YYYY-MM-DD
            // HH:MM:SS" shows as "YYYY-MM-DD | HH:MM". Only JSONException is handled here, so an
            // exception from a shorter value leaves this method.
            dateTimeView.setText(orderHistory.getDate_added().toString().substring(0, 10) + " | " + (orderHistory.getDate_added().toString()).substring(11, 16));
            totalView.setText(orderHistory.getTotal().toString());
            diningView.setText(orderHistory.getOrder_type().toString());
            paymentView.setText(orderHistory.getPayment_method().toString());
            orderStatusView.setText(orderHistory.getOrder_status().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirmation);
        bindViews();
        setupListeners();
        setupToolbar();
        // Read before both request methods, since each of them builds its URL from orderId.
        orderId = getIntent().getIntExtra("order_id", 0);
        requestOrderProducts();
        requestOrderDetails();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Gives the RecyclerView the layout manager it needs to lay out the adapter's items.
        itemsRecycler.setLayoutManager(linearLayoutManager);

    }
}
