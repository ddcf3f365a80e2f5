/*
 * Runs a launch screen that, on each resume, dismisses any open dialog and checks the network and
 * its speed. On a fast network it lays out the screen named by the serializable splash layout from
 * the intent, starts push registration and requests the store info. Each download method builds a
 * store URL, sends the access token both as a header and as a query parameter, and hands the
 * response to a callback object that holds this activity. The load methods replace a local table
 * with the response's "data" array, and loadProducts chains into the store settings download.
 * openNextActivity ends the splash by launching the configured activity.
 */
package telsanor.aie_lib.ekart.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import io.fabric.sdk.android.Fabric;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_STORE_TIMING_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_TAX_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_TIMING;
import telsanor.aie_lib.ekart.Model.AIE_M_TAX;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_SPLASHLAYOUT;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_CheckPlayServices;
import telsanor.aie_lib.ekart.Util.AIE_U_Connectivity;
import telsanor.aie_lib.ekart.Util.AIE_U_Pushnotification_Register;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.CheckConnectivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that checks Google Play Services, registers for push notifications,
 * downloads the store data and opens the activity named by the splash layout.
 */

public class AIE_M_SPLASH_ACT extends Activity {
    /**
     * Read from the intent extras in onCreate; setupView and openNextActivity take the layout id,
     * text view id and next activity name from it.
     */
    AIE_M_SPLASHLAYOUT splashLayout;
    String splashTag = "AIE_splash";
    String callProgram = "call_program";
    /**
     * Holds whichever dialog was shown last, so onResume can dismiss it before deciding what to
     * show next.
     */
    AlertDialog alertDialog;
    TextView splashText;
    /**
     * pushToken takes the stored registration id; notifyMessage is forwarded to the next activity
     * under the "Notifymsg" extra.
     */
    private String pushToken ,notifyMessage;
    Context context;
    AIE_M_SPLASH_ACT splashActivity;
    CheckConnectivity connectivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            splashLayout = (AIE_M_SPLASHLAYOUT) extras.getSerializable("AIE_M_SPLASHLAYOUT");
        }
        context = getApplicationContext();
        Boolean isInternetPresent = new AIE_U_Connectivity(getApplicationContext()).isConnected();

        // Shared instance whose network check and static fast-connection flag decide what onResume
        // does.
        connectivity = CheckConnectivity.getInstance(getApplicationContext());
    }

    private void showSlowNetworkDialog(Context context) {
        // Only an OK button is offered, wired to a listener that receives this activity.
        alertDialog = new AlertDialog.Builder(this).setMessage("Your Network connection is slow, Some products may not load properly").setPositiveButton("Ok", new SplashRetryDialogListener(this)).show();
    }

    /**
     * Unlike the other loaders, this one starts the store settings download afterwards, whether or
     * not parsing succeeded.
     */
    void loadProducts(JSONObject downLoadData) {

        AIE_D_PRODUCT_QRY product_qry = new AIE_D_PRODUCT_QRY();
        // The table is emptied before parsing, so a response without a "data" array leaves it
        // empty rather than stale.
        product_qry.deleteAllProducts(this);
        Gson gson = new Gson();
        JSONArray jsonArray = null;
        try {
            jsonArray = downLoadData.getJSONArray("data");
            final ArrayList<AIE_M_PRODUCT_LIST> models = new ArrayList<>();
            // Each array element is turned back into JSON text and mapped by Gson onto the model
            // class.
            for (int i = 0; i < jsonArray.length(); i++) {
                models.add(gson.fromJson(jsonArray.get(i).toString(), AIE_M_PRODUCT_LIST.class));
            }
            product_qry.insertProducts(models, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        downloadStoreSettings();
    }

    final void loadCategories(JSONObject downLoadData) {

        AIE_D_PRODUCT_CATEGORY_QRY category_qry = new AIE_D_PRODUCT_CATEGORY_QRY();
        // Same delete-then-insert pattern as products, but nothing further is started.
        category_qry . deleteAll(this);
        Gson gson = new Gson();
        JSONArray jsonArray = null;
        try {
            jsonArray = downLoadData.getJSONArray("data");
            final ArrayList<AIE_M_Product_Category> models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                models.add(gson.fromJson(jsonArray.get(i).toString(), AIE_M_Product_Category.class));
            }
            category_qry.insertAll(models, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs splashLayout to be set, since both the layout id and the status text view id come from
     * it.
     */
    final void setupView() {
        setContentView(splashLayout.getLayoutId());
        splashText = (TextView) findViewById(splashLayout.getTextViewId());
        registerPushNotification();
        // Starts the download chain; the store info response goes to SplashVersionCallback.
        downloadStoreInfo();
    }

    final void loadTaxes(JSONObject downLoadData) {

        AIE_D_TAX_QRY taxQry = new AIE_D_TAX_QRY();
        taxQry.deleteAll(this);
        Gson gson = new Gson();

        try {
            JSONArray jsonArray = downLoadData.getJSONArray("data");
            final ArrayList<AIE_M_TAX> models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                models.add(gson.fromJson(jsonArray.get(i).toString(), AIE_M_TAX.class));
            }
            taxQry.insertAll(models, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    final void fetchConfig() {
        AIE_U_REST_API_PROC restProc = new AIE_U_REST_API_PROC();
        // The token fetch is asynchronous; its result is delivered to SplashTokenCallback.
        restProc.fetchToken(new SplashTokenCallback(this));
    }

    final void loadStoreTimings(JSONObject downLoadData) {

        AIE_D_STORE_TIMING_QRY storeTimingQry = new AIE_D_STORE_TIMING_QRY();
        storeTimingQry.deleteAll(this);
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = downLoadData.getJSONArray("data");
            final ArrayList<AIE_M_STORE_TIMING> models = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                models.add(gson.fromJson(jsonArray.get(i).toString(), AIE_M_STORE_TIMING.class));
            }
            storeTimingQry.insertAll(models, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void loadDeliveryMethod() {
        final String url;
        AIE_U_REST_API_PROC restProc = new AIE_U_REST_API_PROC();
        AIE_C_URL urlConst = new AIE_C_URL();
        // Unlike the other requests, this URL carries no access token.
        url = urlConst.getBaseUrl() + "/api/v1/store/"+ AIE_APP_CONSTANTS.STORE_ID+"/delivery_method";
        restProc.download(getApplicationContext(),url,new SplashFailureCallback(this));}

    final void downloadStoreInfo() {
        AIE_C_URL urlConst = new AIE_C_URL();
        Handler refreshHandler = new Handler();
        final String downloadUrl;
        // The path pieces are joined with "/" before the store id; with a store id of 5 the URL
        // reads base, store path, "/5", then the store info path, and the token is appended after
        // "?".
        downloadUrl = urlConst.getBaseUrl() + urlConst.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID+ urlConst.getStoreInfoPath();
        Map<String, String> acHeader = new HashMap<String, String>();
        String key = AIE_APP_CONSTANTS.getAccessToken();
        // The token travels both as an access_token header and as a query parameter.
        acHeader.put("access_token", key);
        String separator = "?";
        String downloadFinalUrl = downloadUrl + separator + "access_token=" + key;
        final AIE_U_REST_API restAPI = new AIE_U_REST_API();
        restAPI.getMap(downloadFinalUrl, acHeader, new SplashVersionCallback(this), Request.Priority.HIGH);

    }

    /**
     * Download List of Product
     */

    final void downloadProducts() {
        AIE_C_URL urlConst = new AIE_C_URL();
        final String downloadUrl;
        // No "/" is inserted between the product path and the store id; with id 5 the URL ends in
        // "5/Product?access_token=" followed by the token.
        downloadUrl = urlConst.getBaseUrl() + urlConst.getProductPath() + AIE_APP_CONSTANTS.STORE_ID + "/Product";
        Map<String, String> acHeader = new HashMap<String, String>();
        String key = AIE_APP_CONSTANTS.getAccessToken();
        acHeader.put("access_token", key);
        String separator = "?";
        String downloadFinalUrl = downloadUrl + separator + "access_token=" + key;
        final AIE_U_REST_API restAPI = new AIE_U_REST_API();
        restAPI.getMap(downloadFinalUrl, acHeader, new SplashCodeCallback(this), Request.Priority.HIGH);

    }

    /**
     * Download List of categories
     */

    final void downloadCategories() {
        AIE_C_URL urlConst = new AIE_C_URL();
        final String downloadUrl;
        // Built the same way as the product URL, ending in "/allcategory".
        downloadUrl = urlConst.getBaseUrl() + urlConst.getCategoryPath() + AIE_APP_CONSTANTS.STORE_ID + "/allcategory";
        Map<String, String> acHeader = new HashMap<String, String>();
        String key = AIE_APP_CONSTANTS.getAccessToken();
        acHeader.put("access_token", key);
        String separator = "?";
        String downloadFinalUrl = downloadUrl + separator + "access_token=" + key;
        final AIE_U_REST_API restAPI = new AIE_U_REST_API();
        // the access token is left out of the logged URL
        System.out.println("category download url"+downloadUrl);
        restAPI.getMap(downloadFinalUrl, acHeader, new CategoriesCallback(this), Request.Priority.HIGH);
    }

    /**
     * Download List of taxes
     */

    final void downloadTaxes() {
        AIE_C_URL urlConst = new AIE_C_URL();
        final String downloadUrl;
        // Taxes use the API path followed by "/store/", the store id and "/tax".
        downloadUrl = urlConst.getBaseUrl() + urlConst.getApiPath() + "/store/" + AIE_APP_CONSTANTS.STORE_ID + "/tax";
        String key = AIE_APP_CONSTANTS.getAccessToken();
        Map<String, String> acHeader = new HashMap<String, String>();
        acHeader.put("access_token", key);
        String separator = "?";
        String downloadFinalUrl = downloadUrl + separator + "access_token=" + key;
        final AIE_U_REST_API restAPI = new AIE_U_REST_API();
        restAPI.getMap(downloadFinalUrl, acHeader, new SplashRoutingCallback(this), Request.Priority.HIGH);

    }

    /**
     * Called only from loadProducts; its response goes to SplashDataCallback.
     */
    private void downloadStoreSettings() {
        AIE_C_URL urlConst = new AIE_C_URL();
        final String downloadUrl;
        downloadUrl = urlConst.getBaseUrl() + urlConst.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + urlConst.getStoreSettingsPath();
        String key = AIE_APP_CONSTANTS.getAccessToken();
        Map<String, String> acHeader = new HashMap<String, String>();
        acHeader.put("access_token", key);
        String separator = "?";
        String downloadFinalUrl = downloadUrl + separator + "access_token=" + key;
        AIE_U_REST_API restProc = new AIE_U_REST_API();
        restProc.getMap(downloadFinalUrl, acHeader, new SplashDataCallback(this), Request.Priority.HIGH);
    }

    public void registerPushNotification() {
        try {
            AIE_U_CheckPlayServices playServices = new AIE_U_CheckPlayServices();
            if (playServices.checkPlayServices(getApplicationContext(), this)) {
                pushToken = AIE_U_Pushnotification_Register.getRegistrationId(context);
                // Registration runs only when no id has been stored; the asynchronous task reports
                // back through SplashPushRegisterCallback.
                if (pushToken.isEmpty()) {
                    new AIE_U_Pushnotification_Register(context, new SplashPushRegisterCallback(this)).execute();
                }
            } else {
                Log.i("AIE_Splash", "No valid Google Play Services APK found.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the check or the registration closes the splash screen.
            finish();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        AIE_U_CheckPlayServices playServices = new AIE_U_CheckPlayServices();
        // Its result is not used here; registerPushNotification checks again before registering.
        playServices.checkPlayServices(getApplicationContext(), this);
        // Dismissing first keeps dialogs from stacking when the user comes back from settings or
        // retries.
        if (alertDialog != null)
            if (alertDialog.isShowing())
                alertDialog.dismiss();

        if (connectivity.isNetworkAvailable(this)) {
            try {
                // A slow connection shows the warning dialog instead of starting setup.
                if (CheckConnectivity.isFastConnection)
                    setupView();
                else
                    showSlowNetworkDialog(context);
            } catch (Exception e) {
                // Any exception from setupView, including from its layout or downloads, ends here
                // with the same message as having no network.
                showErrorDialog("", getResources().getString(R.string.internet_fail_msg), splashActivity);
            }
        } else {
            showErrorDialog("", getResources().getString(R.string.internet_fail_msg), splashActivity);
        }
    }

    /**
     * The title and context arguments are not read; the builder always uses this activity.
     */
    public void showErrorDialog(String title, String message, Context context) {
        alertDialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton("Cancel", new ExitDialogListener(this)).setNegativeButton("Go to Setting", new WifiSettingsDialogListener(this)).show();
    }


    /**
     * Hides the status text, then launches the class named by the splash layout.
     */
    public void openNextActivity() {
        splashText.setVisibility(View.GONE);
        Class<?> nextActivityClass = null;
        try {
            // getNextActivity() must hold a fully qualified activity class name.
            nextActivityClass = Class.forName(splashLayout.getNextActivity());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent launchIntent = new Intent(this, nextActivityClass);
        // notifyMessage is passed as it stands, null if it was never set.
        launchIntent.putExtra("Notifymsg",notifyMessage);
        startActivity(launchIntent);
        // finish() removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
