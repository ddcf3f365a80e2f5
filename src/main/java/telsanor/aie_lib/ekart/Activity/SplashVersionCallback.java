/*
 * Compares the server's data version with the one saved in preferences to decide whether the
 * splash screen reloads local data. When they differ, it saves the new version, flags the data as
 * updated, deletes all stored products and starts the category, delivery method, product and tax
 * loads. When they match, it waits for the splash delay and opens the next activity through
 * SplashDelayRunnable. Code 401 calls fetchConfig, and a false status or unreadable JSON ends the
 * splash with a toast.
 */
package telsanor.aie_lib.ekart.Activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONException;
import org.json.JSONObject;

class SplashVersionCallback implements AIE_U_REST_API.OnRestCallback {
    final AIE_M_SPLASH_ACT activity;

    SplashVersionCallback(AIE_M_SPLASH_ACT activity) {
        this.activity = activity;
    }

    @Override

    public void onResult(boolean status, JSONObject response) {
        if (status) {
            if (response.has("code")) {
                try {
                    if (response.has("code")) {
                        if (response.getInt("code") == 0) {
                            // A changed data version means the locally stored data must be reloaded
                            if (Prefs.getInt(AIE_APP_CONSTANTS.PREF_DATA_VERSION, 0) != response.getJSONArray("data").getJSONObject(0).getInt("version_value")) {
                                // Example: stored version 3 and reply version_value 4 take the
                                // reload path; with nothing stored, the default 0 differs from any
                                // non-zero server version.
                                activity.splashText.setVisibility(View.VISIBLE);
                                try {
                                    // A JSONException on this second read is only logged, and the
                                    // reload still goes ahead.
                                    Prefs.putInt(AIE_APP_CONSTANTS.PREF_DATA_VERSION, response.getJSONArray("data").getJSONObject(0).getInt("version_value"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Prefs.putBoolean(AIE_APP_CONSTANTS.PREF_DATA_UPDATED, true);
                                AIE_D_PRODUCT_QRY dbDeleteAllProducts = new AIE_D_PRODUCT_QRY();
                                // All stored products are removed first, before any of the four
                                // download or load calls below.
                                dbDeleteAllProducts.deleteAllProducts(activity);
                                activity.downloadCategories();
                                activity.loadDeliveryMethod();
                                activity.downloadProducts();
                                activity.downloadTaxes();
                            } else {
                                Handler handler = new Handler();
                                // The delay comes from the aie_splash_time string resource, which
                                // must parse as a long count of milliseconds; the no-argument
                                // Handler binds to the calling thread's Looper.
                                handler.postDelayed(new SplashDelayRunnable(this), Long.parseLong(activity.getResources().getString(R.string.aie_splash_time)));
                            }
                        } else if (response.getInt("code") == 401) {
                            activity.fetchConfig();
                        }
                    } else {
                        Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
                    activity.finish();
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(activity, "Technical error, please retry", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
