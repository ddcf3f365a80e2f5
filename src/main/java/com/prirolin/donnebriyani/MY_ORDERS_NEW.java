/*
 * Shows the current vendor's orders for the fixed store in a vertical list. onCreate sets up the
 * toolbar and starts a GET request. The order URL carries the access token both as a header and as
 * a query parameter. parseOrders maps the response's "data" array to AIE_M_ORDER objects with
 * Gson, replacing the shared orders list, then installs a new adapter over that list. loadOrders
 * starts a token fetch whose follow-up is up to MyOrdersTokenCallback.
 */
package com.prirolin.donnebriyani;

import Adapter.ORDER_HISTORY_ADAPTER_NEW;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MY_ORDERS_NEW extends Activity {


    RecyclerView ordersRecycler;

    GoogleProgressBar progressBar;
    MaterialMenuIconToolbar menuIcon;
    private Toolbar toolbar;
    private int menuState;

    protected boolean initialLoad = true;

    /**
     * Filled only by parseOrders, which clears it first, so each response replaces the list rather
     * than adding to it.
     */
    ArrayList<AIE_M_ORDER> orders = new ArrayList<AIE_M_ORDER>();

    /**
     * Ignores its argument and always returns 1, which iconStateFor turns into ARROW.
     */
    public static int getDefaultMenuState(int menuState) {
        return 1;
    }

    /**
     * Only starts the token fetch; the callback receives both this activity and the given context.
     */
    void loadOrders(Context context) {
        AIE_U_REST_API_PROC restAPiProc = new AIE_U_REST_API_PROC();
        restAPiProc.fetchToken(new MyOrdersTokenCallback(this, context));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other value throws
     * IllegalArgumentException.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int state) {
        switch (state) {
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

    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);
        menuIcon = new MaterialMenuNavigationToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        menuState = getDefaultMenuState(menuState);
        // The state is set and then animated to the same value, so with state 1 the navigation
        // icon just shows as an arrow.
        menuIcon.setState(iconStateFor(menuState));
        menuIcon.animateState(iconStateFor(menuState));

        toolbar.setNavigationOnClickListener(new OrdersNavigationClickListener(MY_ORDERS_NEW.this));

    }

    /**
     * The URL is base URL + order base path + vendor id + "/order/store/" + store id. The vendor
     * id comes from preferences and is 0 when unset, so vendor 7 gives ".../7/order/store/"
     * followed by the store id.
     */
    final void requestOrders() {

        progressBar.setVisibility(View.VISIBLE);

        AIE_C_URL url = new AIE_C_URL();
        String vendorUrl = AIE_C_URL.getBaseUrl() + url
                .getOrderBasePath() + Prefs.getInt(AIE_APP_CONSTANTS.PREF_VENDOR_ID, 0) + "/order/store/" + AIE_APP_CONSTANTS.STORE_ID;
        Map<String, String> headers = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        headers.put("access_token", accessToken);
        vendorUrl = vendorUrl + "?access_token=" + accessToken;

        AIE_U_REST_API restAPi = new AIE_U_REST_API();
        restAPi.getMap(vendorUrl, headers, new MyOrdersCallback(this), Request.Priority.HIGH);
    }

    /**
     * Builds a fresh adapter on every call rather than notifying an existing one.
     */
    public void showOrders() {
        ORDER_HISTORY_ADAPTER_NEW adapter = new ORDER_HISTORY_ADAPTER_NEW(this, orders);
        ordersRecycler.setAdapter(adapter);
    }

    /**
     * Each "data" element is turned back into a JSON string and mapped by Gson. If "data" is
     * missing, the JSONException is printed and orders stays empty after the clear. showOrders
     * still runs, so the list is shown empty.
     */
    public void parseOrders(JSONObject object) {
        Gson gson = new Gson();
        orders.clear();
        AIE_M_ORDER order = new AIE_M_ORDER();
        try {
            JSONArray dataArray = object.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                order = gson.fromJson(dataArray.get(i).toString(), AIE_M_ORDER.class);
                orders.add(order);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showOrders();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_my_orders_new);

        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        setupToolbar();
        // showOrders reads ordersRecycler, which is only looked up below, after this request has
        // been started.
        requestOrders();

        ordersRecycler = (RecyclerView) findViewById(R.id.my_orders_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ordersRecycler.setLayoutManager(layoutManager);
    }
}
