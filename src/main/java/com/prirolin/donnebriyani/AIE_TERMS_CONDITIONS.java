/*
 * Shows the store's terms and conditions. onCreate inflates the layout, and initViews builds a
 * toolbar whose menu icon starts as an arrow and finds the progress bar and web view. fetchTerms
 * then shows the progress bar and sends a high-priority GET for the store's terms, with the
 * response going to TermsResponseListener. initViews must run before fetchTerms, because
 * fetchTerms touches progressBar straight away. loadTerms is a separate entry that first obtains a
 * token through AIE_U_REST_API_PROC and hands the result to TermsLoadCallback.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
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

/**
 * Loads the terms and conditions of the store.*/
public class AIE_TERMS_CONDITIONS extends Activity {

    // Declares required variable/objects
    WebView termsWebView;
    GoogleProgressBar progressBar;
    private int menuIconState;
    String termsText = "";
    private Toolbar toolbar;
    MaterialMenuIconToolbar menuToolbar;

    void loadTerms(Context context) {
        new AIE_U_REST_API_PROC().fetchToken(new TermsLoadCallback(this, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Sets layout
        setContentView(R.layout.terms_conditions);
        initViews(); //init
        fetchTerms(); //fetch terms
    }

    /**
     * Ignores its argument and always returns 1, which getIconState turns into ARROW.
     */
    public static int getDefaultState(int currentState){
        return 1;
    }

    // Initializing and Inflating components
    public void initViews(){
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);

        // Attaches menu toolbar
        menuToolbar = new TermsMenuToolbar(this, this, -1, Stroke.THIN);

        menuIconState = getDefaultState(menuIconState);
        // The state is set directly and then animated to the same value, so the arrow is visible
        // even before any animation runs.
        menuToolbar.setState(getIconState(menuIconState));
        menuToolbar.animateState(getIconState(menuIconState));

        // Navigation clicks on the toolbar are handled by TermsNavigationClickListener, which
        // receives this activity.
        toolbar.setNavigationOnClickListener(new TermsNavigationClickListener(this));

        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        termsWebView = (WebView) findViewById(R.id.term);
    }

    // Maps a number to a menu icon state
    public static MaterialMenuDrawable.IconState getIconState(int state){
        final MaterialMenuDrawable.IconState iconState;
        // States 0 to 3 map to BURGER, ARROW, X and CHECK; any other number reaches the default
        // branch and throws IllegalArgumentException.
        switch (state) {
            case 0:
                iconState = MaterialMenuDrawable.IconState.BURGER;
                break;
            case 1:
                iconState = MaterialMenuDrawable.IconState.ARROW;
                break;
            case 2:
                iconState = MaterialMenuDrawable.IconState.X;
                break;
            case 3:
                iconState = MaterialMenuDrawable.IconState.CHECK;
                break;
            default:
                throw new IllegalArgumentException("Must be a number [0,3)");
        }
        return iconState;
    }

    // Fetches terms and conditions from server
    final void fetchTerms() {
        progressBar.setVisibility(View.VISIBLE);

        AIE_C_URL iee_c_url = new AIE_C_URL();
        String url = iee_c_url.getBaseUrl();
        // The endpoint is built as base URL + "/api/v1/store/" + STORE_ID + "/termsandcondition",
        // so the store id decides which terms are returned.
        String urlValue = url+"/api/v1/store/"+ AIE_APP_CONSTANTS.STORE_ID +"/termsandcondition";

        Map<String , String> headerParams = new HashMap<String, String>();

        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        // The token is sent both as an "access_token" header and, below, as a query parameter of
        // the same name.
        headerParams.put("access_token", access_token);

        String targetUrl = urlValue + "?access_token=" + access_token;

        AIE_U_REST_API iee_u_rest_api = new AIE_U_REST_API();
        // getMap receives the headers, and the listener is passed this activity so it can update
        // the views when the reply arrives.
        iee_u_rest_api.getMap(targetUrl,headerParams, new TermsResponseListener(this), Request.Priority.HIGH);
    }

}
