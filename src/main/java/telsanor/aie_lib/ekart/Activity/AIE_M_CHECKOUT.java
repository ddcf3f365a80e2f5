/*
 * Drives a cart checkout: it computes totals from the local cart and tax queries, checks coupons
 * against a discount endpoint, validates the store, posts the order and later updates its status.
 * Every REST call appends the access token as a query parameter and hands the response to a
 * callback object bound to this fragment. submitOrder fills the shared order and orderJson, and
 * sendOrder posts that JSON. The onActivityResult handler for request 9991 then calls
 * updateOrderStatus, which edits and resends the same order, so submitOrder must come first. The
 * static messageHandler, installed in onCreate, receives discount amounts from showDiscountResult.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_TAX_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_DISCOUNT;
import telsanor.aie_lib.ekart.Model.AIE_M_ORDER;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_TAX;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_U_SENDSMS_MSG91;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_M_CHECKOUT extends Fragment {
    public RecyclerView cartList;

    protected TextView subtotalText;
    public TextView vatText;

    protected GoogleProgressBar progressBar;


    public Button placeOrderButton;
    /**
     * Static and null until calculateTotals takes the service-tax branch with an empty type.
     */
    public static Double taxAmount;
    protected Button checkoutButton;
    protected TextView cstRow;
    protected TextView discountLabel;
    protected TextView vatLabel;
    protected TextView vatRow;
    protected TextView totalText;
    public TextView serviceTaxText;
    public TextView cstText;
    protected TextView cstLabel;
    public EditText couponField;
    /**
     * Static, so it holds the last total computed by any instance of this fragment.
     */
    public static double orderTotal;
    public static int selectedIndex = 0;

    /**
     * Read by sendOrder; written by submitOrder and overwritten by updateOrderStatus.
     */
    private String orderJson;

    public ArrayList<AIE_M_ADDRESS> addresses = new ArrayList<>();

    public ArrayList<AIE_M_Cart> cartItems = new ArrayList<AIE_M_Cart>();
    protected Handler cartHandler;
    public AIE_M_CARTPRODUCT_LAYOUT cartLayout;
    protected Handler addressHandler;
    AIE_U_SENDSMS_MSG91 smsSender = new AIE_U_SENDSMS_MSG91();
    protected Handler orderHandler;
    AIE_M_ORDER order = new AIE_M_ORDER();
    /**
     * Static, so each onCreate replaces the handler that every instance's showDiscountResult posts
     * to.
     */
    protected static Handler messageHandler;

    /**
     * Fetches a new access token; what follows is left to CheckoutSimpleCallback.
     */
    void retryOrderValidation() {
        new AIE_U_REST_API_PROC().fetchToken(new CheckoutSimpleCallback(this));
    }

    /**
     * Sets the status on the current order, re-serializes it into orderJson and PUTs it. If the
     * JSON cannot be parsed, param stays null and is still passed to putJson.
     */
    private void updateOrderStatus(final Context context, final int status) {
        order.setOrder_status_id(status);
        Gson gson = new Gson();
        orderJson = gson.toJson(order);
        JSONObject param = null;
        try {
            param = new JSONObject(orderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AIE_C_URL urlV = new AIE_C_URL();
        // For an order id of 57 the URL is base + order path + "/57", and the token query string
        // is appended after it.
        String value = AIE_C_URL.getBaseUrl() + urlV.getOrderPath() + "/" + order.getOrder_id();
        String ac_wToken = "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        String url = value + ac_wToken;
        new AIE_U_REST_API().putJson(url, param, new PaymentResultCallback(this, status, context), Request.Priority.HIGH);
    }

    /**
     * Posts orderJson, not orderToStore, so the two must already agree, as submitOrder ensures.
     * The customer id comes from Prefs and defaults to 0, and status and orderToStore are passed
     * on to PlaceOrderCallback.
     */
    void sendOrder(final Context context, final int status, final AIE_M_ORDER orderToStore) {
        JSONObject param = null;
        try {
            param = new JSONObject(orderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL urlV = new AIE_C_URL();
        String value = AIE_C_URL.getBaseUrl() +
                urlV.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) +
                urlV.getOrdersSuffix();
        String ac_wToken = "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        String url = value + ac_wToken;
        new AIE_U_REST_API().postJson(url, param, new PlaceOrderCallback(this, status, orderToStore, context), Request.Priority.HIGH);
    }

    /**
     * Shows the server's "data" message as a long toast at 18 sp and stores damount, or 0 when
     * absent, as the discount in Prefs. It then posts damount to messageHandler. When damount is
     * missing, the getDouble at the Bundle step throws, the bundle stays empty and the message is
     * still sent.
     */
    void showDiscountResult(JSONObject result, Context context) {
        try {
            Toast toast = Toast.makeText(context, result.getString("data"), Toast.LENGTH_LONG);
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            View child = linearLayout.getChildAt(0);
            TextView messageTV = (TextView) child;
            messageTV.setTextSize(18);
            toast.show();
            if (result.has("damount")) {
                double value = result.getDouble("damount");
                Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, value);
            } else {
                Prefs.putDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, 0);
            }
            // Only this exact wording resets the stored coupon code to "0"; any other message
            // leaves it as applyCoupon saved it.
            if (result.getString("data").equals("Minimum total order amount not meet")) {
                Prefs.putString(AIE_APP_CONSTANTS.COUPON_CODE, "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Written with a dot whatever the device language, so that parseDouble reads it back.
        DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));

        Message message = new Message();
        Bundle bundle = new Bundle();
        try {
            // A damount of 12.34567 formats to "12.346" and is put under the key "message" as
            // 12.346.
            bundle.putDouble("message", Double.parseDouble(decimalFormat.format(result.getDouble("damount"))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setData(bundle);
        messageHandler.sendMessage(message);

    }

    /**
     * Fetches a new token and leaves the follow-up to CheckoutErrorToastCallback.
     */
    final void renewToken() {
        new AIE_U_REST_API_PROC().fetchToken(new CheckoutErrorToastCallback(this));
    }

    /**
     * Passes the status on to CheckoutTokenCallback so it is kept across the token refresh.
     */
    void resendOrder(final int status) {
        new AIE_U_REST_API_PROC().fetchToken(new CheckoutTokenCallback(this, status));
    }

    /**
     * Posts the discount JSON built by applyCoupon, and the response goes to
     * CheckoutResponseCallback together with the context. The printed URL is the one without the
     * token.
     */
    private void fetchDiscountDetails(Context context, String orderJson) {
        JSONObject param = null;
        try {
            param = new JSONObject(orderJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL urlV = new AIE_C_URL();
        String value = AIE_C_URL.getBaseUrl() +
                urlV.getDiscountPath();
        String ac_wToken = "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        String url = value + ac_wToken;
        System.out.println("getDiscountDetails url" + value);
        System.out.println("parm" + param);
        new AIE_U_REST_API().postJson(url, param, new CheckoutResponseCallback(this, context), Request.Priority.HIGH);
    }

    /**
     * Sums the cart total, the service tax, the VAT and the CST, minus the stored discount. It
     * shows each part in its TextView and stores the result in orderTotal.
     */
    public void calculateTotals() {
        Double total = new AIE_D_CART_QRY().getCartTotal(getActivity());
        System.out.println("total_obj" + total);
        AIE_D_TAX_QRY taxqry_obj = new AIE_D_TAX_QRY();
        AIE_M_TAX taxvat_obj = taxqry_obj.getVatTax(getActivity());
        AIE_M_TAX taxcst_obj = taxqry_obj.getCstTax(getActivity());
        // With an empty type the raw rate is shown as the VAT amount; with any other type the text
        // becomes "0".
        if (taxvat_obj.getType().equals("")) {
            vatLabel.setVisibility(View.VISIBLE);
            vatRow.setVisibility(View.VISIBLE);
            vatText.setText(String.valueOf(taxvat_obj.getRate()));
            vatText.setVisibility(View.VISIBLE);

        } else {
            if (taxvat_obj.getType().equals(""))
                vatText.setText(String.valueOf(taxvat_obj.getRate() / 100 * total));
            else vatText.setText("0");
        }
        // CST follows the same rule: an empty type shows the rate itself, and any other type shows
        // "0".
        if (taxcst_obj.getType().equals("")) {

            cstRow.setVisibility(View.VISIBLE);
            cstLabel.setVisibility(View.VISIBLE);
            cstText.setText(String.valueOf(taxcst_obj.getRate()));
            cstText.setVisibility(View.VISIBLE);

        } else {
            if (taxcst_obj.getType().equals(""))
                cstText.setText(String.valueOf(taxcst_obj.getRate() / 100 * total));
            else cstText.setText("0");
        }
        AIE_M_TAX taxstax_obj = new AIE_D_TAX_QRY().getServiceTax(getActivity());
        // With an empty type the service tax is rate / 100 * total and taxAmount is set. Otherwise
        // the text becomes "0" and taxAmount keeps its previous value.
        if (taxstax_obj.getType().equals("")) {
            serviceTaxText.setText("" + taxstax_obj.getRate() / 100 * total);
            taxAmount = taxstax_obj.getRate() / 100 * total;
        } else {
            if (taxstax_obj.getType().equals("")) {
                serviceTaxText.setText("" + taxstax_obj.getRate());
                taxAmount = taxstax_obj.getRate();
            } else serviceTaxText.setText("0");
        }

        // The amounts are parsed back from the TextViews, so each must hold a plain number. For
        // example, a total of 200, service tax 5 with an empty type (10.0), VAT rate 4 shown as
        // 4.0, CST 0 and a discount of 15 give 199.0.
        double totalAmount = total + Double.parseDouble(serviceTaxText.getText().toString().trim())
                + Double.parseDouble(vatText.getText().toString().trim())
                + Double.parseDouble(cstText.getText().toString().trim())
                - Prefs.getDouble(AIE_APP_CONSTANTS.DISCOUNT_AMOUNT, 0);
        totalText.setText("" + totalAmount);
        subtotalText.setText("" + total);
        orderTotal = totalAmount;
    }

    /**
     * Texts the number stored under ADMIN_ID, which defaults to "0". The total is formatted with
     * up to three decimals in the device's default locale, while del_charge uses plain double
     * text, so 40 prints as "40.0".
     */
    public void sendOrderSms(double del_charge, double total, int oderId) {

        DecimalFormat decimalFormat = new DecimalFormat("#.###");
        String msg = "Your order has been successfully placed. Total cost Rs." + decimalFormat.format(total) +
                ".  Inclusive of delivery charges Rs." + del_charge + "." + " Please refer to your order no. MOB-" + oderId +
                " for any future queries.";
        String AdminID = Prefs.getString(AIE_APP_CONSTANTS.ADMIN_ID, "0");
        smsSender.setNumber(AdminID);
        smsSender.setMessage(msg);
        smsSender.send(getActivity());
    }

    /**
     * For request 9991, RESULT_OK sends status 2 and RESULT_CANCELED sends 10; other result and
     * request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9991) {
            if (resultCode == Activity.RESULT_OK) {
                updateOrderStatus(getActivity(), 2);
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    updateOrderStatus(getActivity(), 10);
                }
            }
        }
    }

    /**
     * Turns each local cart row into a product id and quantity entry, so an empty cart sends an
     * empty list. It then makes this order the one that later status updates target before posting
     * it.
     */
    public void submitOrder(int status, AIE_M_ORDER ordersToStore) {
        AIE_D_CART_QRY cart = new AIE_D_CART_QRY();
        List<AIE_M_Cart> cartRows = cart.getCartItems(getActivity());
        ArrayList<AIE_M_PRODUCT_LIST> products = new ArrayList<>();

        for (int i = 0; i < cartRows.size(); i++) {
            AIE_M_PRODUCT_LIST product = new AIE_M_PRODUCT_LIST();
            product.setAie_product_id(cartRows.get(i).getProduct_id());
            product.setAie_quantity(cartRows.get(i).getProduct_qty());
            products.add(product);
        }
        ordersToStore.setAie_m_product_list(products);

        order = ordersToStore;
        Gson gson = new Gson();
        orderJson = gson.toJson(ordersToStore);
        sendOrder(getActivity(), status, ordersToStore);
    }

    /**
     * Shows the progress bar and GETs the store path built from STORE_ID. The order and context
     * are passed to OrderValidationCallback.
     */
    public void validateOrder(final Context context, final AIE_M_ORDER ordersToStore) {

        progressBar.setVisibility(View.VISIBLE);

        AIE_C_URL urlV = new AIE_C_URL();
        String value = AIE_C_URL.getBaseUrl() +
                urlV.getStorePath() + "/" +
                AIE_APP_CONSTANTS.STORE_ID + urlV.getStoreSuffix();
        String ac_wToken = "?access_token=" + AIE_APP_CONSTANTS.getAccessToken();
        String url = value + ac_wToken;
        new AIE_U_REST_API().getString(url, new OrderValidationCallback(this, ordersToStore, context), Request.Priority.HIGH);
    }

    /**
     * Installs the static handler that showDiscountResult relies on; posting before this runs
     * would fail on a null handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageHandler = new CheckoutAmountHandler(this);
    }

    public double getCartTotal() {
        return new AIE_D_CART_QRY().getCartTotal(getActivity());
    }

    /**
     * Saves the coupon code (trimmed and lower-cased) and the applied flag before any request,
     * even when the cart turns out to be empty. The voucher itself is sent as typed. The total is
     * rounded through US-format text, so 199.99999 becomes "200" and then 200.0.
     */
    public void applyCoupon(String value, double totalamount, Context context) {
        DecimalFormat decimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        AIE_M_DISCOUNT discount = new AIE_M_DISCOUNT();
        discount.setVoucher_code(value);
        Prefs.putString(AIE_APP_CONSTANTS.COUPON_CODE, value.trim().toLowerCase());
        Prefs.putBoolean(AIE_APP_CONSTANTS.COUPON_APPLIED, true);
        discount.setTotal_amount(Double.parseDouble(decimalFormat.format(totalamount)));
        discount.setStore_id(AIE_APP_CONSTANTS.STORE_ID);
        AIE_D_CART_QRY cart = new AIE_D_CART_QRY();
        List<AIE_M_Cart> cartRows = cart.getCartItems(getActivity());
        ArrayList<Integer> products = new ArrayList<>();
        for (int i = 0; i < cartRows.size(); i++) {
            products.add(cartRows.get(i).getProduct_id());
        }
        discount.setAie_m_productlist(products);
        discount.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0));

        Gson gson = new Gson();
        String ordersJson = gson.toJson(discount);

        // Only an empty cart skips the request, and it shows a toast instead.
        if (products.size() == 0) {
            Toast.makeText(getActivity(), "Please add atleast one product to apply coupon", Toast.LENGTH_SHORT).show();
        } else {
            fetchDiscountDetails(context, ordersJson);
        }
    }

    /**
     * Disables ordering while addresses load; the result goes to CheckoutDownloadCallback and the
     * loader object is not kept.
     */
    public void loadAddress() {
        progressBar.setVisibility(View.VISIBLE);
        placeOrderButton.setEnabled(false);
        AIE_D_GET_ADDRESS getAddresses = new AIE_D_GET_ADDRESS(getActivity(), new CheckoutDownloadCallback(this));
    }

    /**
     * Reloads the cart from local storage, then signals cartHandler with what 0. That handler is
     * not assigned in this class and must be set first.
     */
    public void refreshCart() {
        cartItems = new AIE_D_CART_QRY().getCartItems(getActivity());
        cartHandler.sendEmptyMessage(0);
    }
}
