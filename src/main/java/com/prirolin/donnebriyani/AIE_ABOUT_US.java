/*
 * Shows the store's about-us screen. onCreate sets the layout, binds the toolbar, web view and
 * progress bar, and then asks the REST client for the store's about-us resource. The reply goes to
 * AboutUsResponseCallback. The request URL is built from the base URL, the store id and the
 * current access token, and the token is sent both as a header and as a query parameter.
 * loadAboutUs takes another route: it first fetches a token through AIE_U_REST_API_PROC and hands
 * the result to AboutUsTokenCallback. bindViews has to run before fetchAboutUs, because
 * fetchAboutUs uses progressBar.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request.Priority;
import com.balysv.materialmenu.MaterialMenuDrawable.IconState;
import com.balysv.materialmenu.MaterialMenuDrawable.Stroke;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.HashMap;
import java.util.Map;

public class AIE_ABOUT_US extends Activity {

    MaterialMenuIconToolbar menuToolbar;
    private int iconIndex;
    String text = "";
    WebView webView;
    GoogleProgressBar progressBar;
    private Toolbar toolbar;
    TextView linkText;

    /**
     * Maps 0 to 3 onto the four menu icon states in the order burger, arrow, X, check, so index 1
     * gives ARROW; any other index throws IllegalArgumentException.
     */
    public static IconState iconStateFor(int index) {
        switch (index) {
            case 0: {
                return IconState.BURGER;
            }
            case 1: {
                return IconState.ARROW;
            }
            case 2: {
                return IconState.X;
            }
            case 3: {
                return IconState.CHECK;
            }
        }

        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    // Always selects the arrow icon index.
    public static int resolveIndex(int currentIndex) {
        return 1;
    }

    /**
     * The progress bar is shown before the asynchronous call starts. With STORE_ID and the token,
     * the URL takes the form base + /api/v1/store/<id>/aboutus?access_token=<token>, and the
     * request is queued at Volley's HIGH priority.
     */
    final void fetchAboutUs() {
        progressBar.setVisibility(View.VISIBLE);
        AIE_C_URL urls = new AIE_C_URL();
        String getAboutusURL = AIE_C_URL.getBaseUrl() + "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + "/aboutus";
        String provider_token = "access_token";
        Map<String, String> headers = new HashMap<String, String>();
        String at = AIE_APP_CONSTANTS.getAccessToken();
        headers.put(provider_token, at);
        String lurl = getAboutusURL + "?" + provider_token + "=" + at;
        new AIE_U_REST_API().getMap(lurl, headers, new AboutUsResponseCallback(this), Priority.HIGH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        bindViews();
        fetchAboutUs();
    }

    public void bindViews() {
        linkText = (TextView) findViewById(R.id.prirolin_link);
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);
        // The icon is built with -1 and a thin stroke. Since resolveIndex always returns 1, the
        // icon ends up as the arrow, both through setState and through animateState.
        menuToolbar = new AboutUsMenuToolbar(this, AIE_ABOUT_US.this, -1,
                Stroke.THIN);
        iconIndex = resolveIndex(iconIndex);
        menuToolbar.setState(AIE_ABOUT_US.iconStateFor(iconIndex));
        menuToolbar.animateState(AIE_ABOUT_US.iconStateFor(iconIndex));
        toolbar.setNavigationOnClickListener(new AboutUsNavigationListener(this));
        // webView and progressBar are looked up last, so fetchAboutUs must not be called until
        // bindViews has returned.
        webView = (WebView) findViewById(R.id.abt_us_txt);
        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
    }

    /**
     * The token is fetched asynchronously, and the callback receives both this activity and the
     * given context.
     */
    void loadAboutUs(final Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new AboutUsTokenCallback(this, context));
    }
}
