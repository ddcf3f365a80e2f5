/*
 * Runs a slogan-contest entry form. onCreate sets up the toolbar, binds the fields and fills the
 * brand dropdown from locally stored categories. It then either replaces the content with a
 * registration fragment when no customer id is stored, or loads banners and wires the submit
 * button. Submitting builds an AIE_M_SLOGAN from the trimmed fields and POSTs it as JSON with the
 * access token, with SloganCodeCallback receiving the reply. requestSloganCheck instead fetches a
 * token first through SloganAddCallback. The two full-screen popups share the popupWindow and
 * popupView fields, so showing one replaces the references to the other.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_CATEGORY_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_Product_Category;
import telsanor.aie_lib.ekart.Model.AIE_M_SLOGAN;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;
import telsanor.aie_lib.ekart.Util.AIE_VALIDATION;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SloganContest extends FragmentActivity {
    /**
     * Static and read in onCreate: when it is true and a customer is registered, a message is
     * posted to handler at start. Nothing in this class assigns it, so it is false unless set
     * elsewhere.
     */
    static boolean showPopupOnStart;
    static Boolean enabled, loggedIn;
    PopupWindow popupWindow;
    private Toolbar toolbar;
    private int menuState;
    View popupView;
    Button submitButton;
    AutoCompleteTextView modelField, brandField;
    EditText imeiField, sloganField, invoiceField;
    TextView facebookLink;
    ImageView logoImage;
    MaterialMenuIconToolbar menuIcon;
    /**
     * Result of the last validateInput call, which resets it to true at its start.
     */
    boolean valid = true;
    ArrayList<String> categoryTitles = new ArrayList<>();
    ArrayList<String> brandTitles = new ArrayList<>();
    protected ArrayList<AIE_M_Product_Category> categories;
    protected AIE_M_SLOGAN sloganData;
    protected String sloganJson;
    ArrayList<AIE_M_BANNER> banners;
    /**
     * HideKeyboardHandler receives this activity; onCreate sends it message 0 when
     * showPopupOnStart is set.
     */
    Handler handler = new HideKeyboardHandler(this);

    /**
     * Fetches an access token; SloganAddCallback receives the result along with sloganInput and
     * context.
     */
    void requestSloganCheck(final Context context, final AIE_M_SLOGAN sloganInput) {
        new AIE_U_REST_API_PROC().fetchToken(new SloganAddCallback(this, sloganInput, context));
    }

    // the menu icon always starts in the arrow state
    public static int getIconIndex(final int index) {
        return 1;
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other value throws
     * IllegalArgumentException.
     */
    public static MaterialMenuDrawable.IconState toIconState(final int iconState) {
        switch (iconState) {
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
     * getIconIndex sets menuState to 1, so the icon animates to ARROW. Navigation clicks on the
     * toolbar go to SloganBackClickListener.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.app_tool_bar);
        menuIcon = new SloganMenuToolbar(this, this, -1, MaterialMenuDrawable.Stroke.THIN);
        menuState = getIconIndex(menuState);
        menuIcon.animateState(toIconState(menuState));
        toolbar.setNavigationOnClickListener(new SloganBackClickListener(this));
    }

    /**
     * Closes the soft keyboard using the focused view's window token. With no focused view nothing
     * happens, and any exception is printed rather than thrown.
     */
    final void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates slogan_popup into a PopupWindow that fills the screen, anchored to its own inflated
     * view with Gravity.FILL. The OK button goes to DismissAndFinishClickListener. The link view
     * keeps its existing paint flags with UNDERLINE_TEXT_FLAG added, and gets its own click
     * listener.
     */
    final void showPopup() {
        System.out.println("init pop up ");
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        popupView = layoutInflater.inflate(R.layout.slogan_popup, null);
        popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout popupLayout = popupView.findViewById(R.id.popup1);
        Button okButton = popupView.findViewById(R.id.ok_btn);
        facebookLink = popupView.findViewById(R.id.fblink);
        facebookLink.setPaintFlags(facebookLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        builder.setView(popupView);
        popupWindow.showAtLocation(popupView, Gravity.FILL, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        okButton.setOnClickListener(new DismissAndFinishClickListener(this));
        facebookLink.setOnClickListener(new FacebookLinkClickListener(this));
    }

    /**
     * Sets the window's soft input to always hidden before inflating slogan_popup2; a tap anywhere
     * on the popup's root layout goes to DismissDialogClickListener.
     */
    final void showSecondPopup() {
        System.out.println("init pop up 2");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        popupView = layoutInflater.inflate(R.layout.slogan_popup2, null);
        popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout popupLayout = popupView.findViewById(R.id.slogan2);
        builder.setView(popupView);
        popupWindow.showAtLocation(popupView, Gravity.FILL, 0, 0);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupLayout.setOnClickListener(new DismissDialogClickListener(this));
    }

    /**
     * Serializes the model with Gson, keeps the text in sloganJson and converts it to a JSONObject
     * for postJson. A parse failure is printed and leaves jsonParams null.
     */
    public void submitSlogan(final AIE_M_SLOGAN aieMSloganData) {
        Gson gson = new Gson();
        sloganJson = gson.toJson(aieMSloganData);
        JSONObject jsonParams = null;
        try {
            jsonParams = new JSONObject(sloganJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AIE_C_URL urlObj = new AIE_C_URL();
        String baseUrl = AIE_C_URL.getBaseUrl();
        String prefixUrl = urlObj.getSloganPath();
        String urlParams = baseUrl + prefixUrl;
        // The final URL is the base URL plus the slogan path, then ?access_token= and the current
        // token.
        String urlParamsWithToken = urlParams + "?" + "access_token" + "=" + AIE_APP_CONSTANTS.getAccessToken();

        // the access token is kept out of the log
        System.out.println("url_slogan" + urlParams);
        System.out.println("slogan parm" + jsonParams);

        AIE_U_REST_API sloganAdapter = new AIE_U_REST_API();
        // SloganCodeCallback receives the reply together with the submitted model.
        sloganAdapter.postJson(urlParamsWithToken, jsonParams, new SloganCodeCallback(this, aieMSloganData), Request.Priority.HIGH);

    }

    /**
     * Must follow setContentView; onCreate calls it before configuring brandField.
     */
    public void initViews() {
        modelField = findViewById(R.id.mobile_model_name);
        imeiField = findViewById(R.id.imei_number);
        sloganField = findViewById(R.id.slogan);
        submitButton = findViewById(R.id.submit);
        invoiceField = findViewById(R.id.invoice_number);
        brandField = findViewById(R.id.Brand_name);
        logoImage = findViewById(R.id.aie_lpogin_logo_imageView);
    }

    /**
     * Called only for a registered customer, so when no customer id is stored the submit button
     * has no listener.
     */
    public void initSubmitListener() {
        submitButton.setOnClickListener(new BrandSearchClickListener(this));
    }

    public void loadBanners() {
        new AIE_D_GET_BANNER(this, new SloganBannerCallback(this));
    }

    /**
     * Checks every field without stopping at the first failure, so all failing fields are flagged
     * in one pass. brandField is not checked.
     */
    public boolean validateInput() {
        valid = true;
        if (!AIE_VALIDATION.hasText(modelField)) {
            valid = false;
        }
        if (!AIE_VALIDATION.hasText(invoiceField)) {
            valid = false;
        }
        // The IMEI must be exactly 15 characters, so 14 or 16 fails.
        if (imeiField.getText().toString().length() != 15) {
            imeiField.setError("enter 15 digit number");
            valid = false;
        }
        // A slogan of exactly 15 characters fails; 16 or more passes.
        if (sloganField.getText().toString().length() <= 15) {
            sloganField.setError("Slogan should contain atleast 15 characters");
            valid = false;
        }
        return valid;
    }

    /**
     * Each field is trimmed, so leading and trailing spaces are not sent. The customer id falls
     * back to 0 when none is stored, and the model is kept in sloganData before it is submitted.
     */
    public void submitForm() {
        sloganData = new AIE_M_SLOGAN();
        sloganData.setModel_name(modelField.getText().toString().trim());
        sloganData.setImei_number(imeiField.getText().toString().trim());
        sloganData.setSlogan(sloganField.getText().toString().trim());
        sloganData.setInvoice_no(invoiceField.getText().toString().trim());
        sloganData.setBrand_name(brandField.getText().toString().trim());
        sloganData.setCustomer_id(Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0));
        submitSlogan(sloganData);
    }

    /**
     * super.onBackPressed runs before the keyboard is hidden.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slogan_layout);

        initToolbar();
        initViews();
        AIE_D_PRODUCT_CATEGORY_QRY productCategoryQry = new AIE_D_PRODUCT_CATEGORY_QRY();
        AIE_M_Product_Category productCategoryFilter = new AIE_M_Product_Category();
        // The filter takes parent id 1486 and top 1; the titles of the matching categories feed
        // the brand dropdown.
        productCategoryFilter.setParentId(1486);
        productCategoryFilter.setTop(1);

        categories = productCategoryQry.getCategories(productCategoryFilter, getApplicationContext());

        for (int i = 0; i < categories.size(); i++) {
            categoryTitles.add(categories.get(i).getTitle());
        }
        for (int i = 0; i < categories.size(); i++) {
            brandTitles.add(categories.get(i).getTitle());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, categoryTitles);

        // A threshold of 1 shows suggestions after the first typed character.
        brandField.setThreshold(1);
        brandField.setAdapter(adapter);
        brandField.setOnFocusChangeListener(new BrandFocusChangeListener(this));
        final int customerId = Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0);
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is the default when no customer id is stored and means not registered. A registration
        // fragment with "checkout" set to true then replaces the whole content view, and the
        // banners, submit listener and start message are skipped.
        if (customerId == 0) {
            Toast.makeText(this, "Please Register First!!!", Toast.LENGTH_LONG).show();
            Bundle args = new Bundle();
            args.putBoolean("checkout", true);
            AIE_M_REGISTRATION_T3 registrationT3 = new AIE_M_REGISTRATION_T3();
            registrationT3.setArguments(args);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(android.R.id.content, registrationT3);
            fragmentTransaction.commit();
        } else {
            loadBanners();
            initSubmitListener();
            if (showPopupOnStart) {
                handler.sendEmptyMessage(0);
            }
        }
    }

}
