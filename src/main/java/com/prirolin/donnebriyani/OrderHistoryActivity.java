/*
 * Shows the order history as an expandable list, with orders as groups and their products as
 * children. onCreate creates the views and empty collections, then calls requestOrderHistory.
 * requestOrderHistory, requestOrderProducts and fetchApiConfig each start a call whose follow-up
 * is a callback class holding this activity. parseOrderHistory appends orders from the "data"
 * array. parseOrderProducts appends products and groups them into productsByOrder, pairing each
 * run of equal order ids with the order at the same position. bindAdapter hands the orders and
 * that map to a new adapter.
 */
package com.prirolin.donnebriyani;

import Adapter.OrderHistoryCustomAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.Order_History;
import telsanor.aie_lib.ekart.Model.Order_History_Products;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryActivity extends Activity {
    ExpandableListView listView;
    /**
     * Created in onCreate; parseOrderHistory only appends to it and never clears it.
     */
    List<Order_History> orderHistory;
    /**
     * Keyed by the order id string of the matching order; filled only by parseOrderProducts.
     */
    HashMap<String, List<Order_History_Products>> productsByOrder;

    OrderHistoryCustomAdapter adapter;
    InputStream inputStream = null;
    Boolean loaded = false;
    View emptyView;
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    StringBuilder responseBuilder = null;
    String responseString = null;
    /**
     * Shared by both parse methods and holds whichever "data" array was parsed last.
     */
    JSONArray dataArray = null;
    protected boolean showProgress = true;
    GoogleProgressBar progressBar;

    private void setupHeader() {

        TextView ribbonText = (TextView) findViewById(R.id.add_address);
        ribbonText.setText("My Orders");

        ImageView backButton = (ImageView) findViewById(R.id.button);
        backButton.setOnClickListener(new OrderHistoryBackListener(OrderHistoryActivity.this));

    }

    /**
     * Each "data" element becomes an Order_History via Gson. On a JSONException, orders parsed
     * before the failure stay in the list.
     */
    void parseOrderHistory(JSONObject result) {
        Gson gson = new Gson();
        // Parse the data
        try {
            dataArray = result.getJSONArray("data");
            for (int q = 0; q < dataArray.length(); q++) {
                JSONObject dataObject = dataArray.getJSONObject(q);
                Order_History orderHistoryProducts = gson.fromJson(dataObject.toString(), Order_History.class);
                orderHistory.add(orderHistoryProducts);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets showProgress to false and shows the progress bar. The vendor id in the path is read
     * from preferences and defaults to 0.
     */
    final void requestOrderHistory() {

        progressBar.setVisibility(View.VISIBLE);
        setShowProgress(false);

        AIE_C_URL url = new AIE_C_URL();
        String vendorUrl = AIE_C_URL.getBaseUrl() + url
                .getOrderBasePath() + Prefs.getInt(AIE_APP_CONSTANTS.PREF_VENDOR_ID, 0) + "/order/store/" + AIE_APP_CONSTANTS.STORE_ID;
        Map<String, String> headers = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        headers.put("access_token", accessToken);
        vendorUrl = vendorUrl + "?access_token=" + accessToken;

        AIE_U_REST_API restAPi = new AIE_U_REST_API();
        restAPi.getMap(vendorUrl, headers, new OrderHistoryCallback(OrderHistoryActivity.this), Request.Priority.HIGH);
    }

    /**
     * Runs of consecutive products with the same int order id are paired by position j with
     * orderHistory, so the products must be grouped by order and orderHistory already filled. If
     * there are more runs than orders, get(j) throws IndexOutOfBoundsException, which the
     * JSONException catch does not handle. An empty product list stores nothing.
     */
    final void parseOrderProducts(JSONObject response) {
        Gson gson = new Gson();
        // Parse the data
        try {
            dataArray = response.getJSONArray("data");
            for (int q = 0; q < dataArray.length(); q++) {
                JSONObject dataObject = dataArray.getJSONObject(q);
                Order_History_Products orderHistoryProducts = gson.fromJson(dataObject.toString(), Order_History_Products.class);
                orderProducts.add(orderHistoryProducts);
            }
            // Group consecutive products with the same order id under the matching order
            List<Order_History_Products> sameOrderProducts = new ArrayList<Order_History_Products>();
            // Set from the first product on the first pass of the loop.
            int sameOrderId = 0;
            int j = 0;
            for (int i = 0; i < orderProducts.size(); i++) {
                if (i == 0) {
                    sameOrderId = orderProducts.get(i).getOrder_id();
                }
                if (orderProducts.get(i).getOrder_id() == sameOrderId) {
                    sameOrderProducts.add(orderProducts.get(i));
                    sameOrderId = orderProducts.get(i).getOrder_id();
                    // The final product closes the last run here, because no later id change will
                    // store it.
                    if (i == orderProducts.size() - 1) {
                        sameOrderProducts.add(orderProducts.get(i));
                        productsByOrder.put(orderHistory.get(j).getOrder_id(), sameOrderProducts);
                    }
                } else {
                    sameOrderProducts.add(orderProducts.get(0));
                    productsByOrder.put(orderHistory.get(j).getOrder_id(), sameOrderProducts);
                    // The current product starts the next run, and j moves to the next order
                    // position.
                    sameOrderProducts = new ArrayList<Order_History_Products>();
                    sameOrderProducts.add(orderProducts.get(i));
                    sameOrderId = orderProducts.get(i).getOrder_id();
                    j++;
                    if (i == orderProducts.size() - 1) {
                        sameOrderProducts.add(orderProducts.get(i));
                        productsByOrder.put(orderHistory.get(j).getOrder_id(), sameOrderProducts);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The path here is the order-product base path + "/" + vendor id + "/orderproduct/store/" +
     * store id. As with the order request, the token goes in both the header and the query.
     */
    final void requestOrderProducts() {

        progressBar.setVisibility(View.VISIBLE);
        setShowProgress(false);

        AIE_C_URL url = new AIE_C_URL();
        String vendorUrl = AIE_C_URL.getBaseUrl() +
                url.getOrderProductBasePath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.PREF_VENDOR_ID, 0) +
                "/orderproduct/store/" + AIE_APP_CONSTANTS.STORE_ID;
        Map<String, String> headers = new HashMap<String, String>();
        String accessToken = AIE_APP_CONSTANTS.getAccessToken();
        headers.put("access_token", accessToken);
        vendorUrl = vendorUrl + "?access_token=" + accessToken;

        AIE_U_REST_API restAPi = new AIE_U_REST_API();
        restAPi.getMap(vendorUrl, headers, new OrderHistoryLoadCallback(OrderHistoryActivity.this), Request.Priority.HIGH);
    }

    /**
     * Starts a token fetch; what follows is up to OrderHistoryTokenCallback.
     */
    final void fetchApiConfig() {
        AIE_U_REST_API_PROC restAPiProc = new AIE_U_REST_API_PROC();
        restAPiProc.fetchToken(new OrderHistoryTokenCallback(OrderHistoryActivity.this));
    }

    /**
     * Builds a new adapter from whatever the two collections hold at the time of the call.
     */
    final void bindAdapter() {
        adapter = new OrderHistoryCustomAdapter(this, orderHistory, productsByOrder);
        listView.setAdapter(adapter);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_history);
        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        listView = (ExpandableListView) findViewById(R.id.orderhistory_listview);
        emptyView = findViewById(R.id.empty_orderhistory);
        // The collections are created before requestOrderHistory, so they exist whenever a
        // callback parses into them.
        orderHistory = new ArrayList<Order_History>();
        productsByOrder = new HashMap<String, List<Order_History_Products>>();

        setupHeader();

        requestOrderHistory();

        // Item clicks go to OrderHistoryItemClickListener, which receives this activity.
        listView.setOnItemClickListener(new OrderHistoryItemClickListener(OrderHistoryActivity.this));
    }

    /**
     * Initialised at declaration, so it exists before onCreate; parseOrderProducts appends to it
     * and never clears it.
     */
    List<Order_History_Products> orderProducts = new ArrayList<Order_History_Products>();
}
