/*
 * Collects a star rating and an optional comment and posts them to the store as feedback. onCreate
 * inflates the layout, tints the rating bar and sets up a toolbar whose icon starts as an arrow.
 * Users with no stored customer id see a toast and the registration fragment; registered users get
 * the submit listener. buildFeedback fills an AIE_M_FEEDBACK from stored preferences, the rating
 * bar and the comment field, then calls sendFeedback, which serialises it with Gson and POSTs it
 * to the store's feedback endpoint. The activity also holds date-picker state: onCreateDialog
 * bounds a picker by the static startDate and endDate, and updateDate stores the chosen date as
 * yyyy-MM-dd in formattedDate.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuDrawable.Stroke;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Feedback extends FragmentActivity implements RatingBar.OnRatingBarChangeListener {
    //global objects
    AIE_M_CUSTOMER customer = new AIE_M_CUSTOMER();

    //global variables
    static float ratingValue;
    Button submitButton;
    RatingBar ratingBar;
    EditText commentsField;

    private Toolbar toolbar;

    MaterialMenuIconToolbar menuToolbar;

    TextView dateText;
    /**
     * The picker's chosen date is delivered to FeedbackDateSetListener, which receives this
     * activity.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new FeedbackDateSetListener(this);
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Static, so the value is shared by every instance of this activity and kept for the lifetime
     * of the process.
     */
    static int datePickerIndex = 1;
    ArrayList<String> pendingItems = new ArrayList<String>();
    /**
     * startDate and endDate must hold yyyy-MM-dd strings before onCreateDialog runs with the
     * matching id, because both are parsed there as the picker's limits.
     */
    static String startDate, endDate, formattedDate;
    /**
     * onCreateDialog only builds a picker when its id equals this value, then increments it.
     */
    static int datePickerId = 1;

    static Date parsedDate = null;

    Date selectedDate;

    final void updateDate(int y, int m, int d) {
        // Writes day/month/year without zero padding; the dd/MM/yyyy parser below reads this back,
        // and the result is reformatted as yyyy-MM-dd.
        dateText.setText(new StringBuilder().append(d).append("/").append(m).append("/").append((y)));
        String dateString = dateText.getText().toString().trim();
        String dateValue = String.valueOf(dateText.getText());
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outPutDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // If parsing fails, parsedDate and formattedDate keep their previous values, because
            // the exception is only logged.
            parsedDate = inputDateFormat.parse(dateString);
            formattedDate = outPutDateFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    void postFeedback(Context context, AIE_M_FEEDBACK iee_m_feedback)
    {
        // A token is obtained first; FeedbackPostCallback gets the feedback and context to
        // continue once it arrives.
        new AIE_U_REST_API_PROC().fetchToken(new FeedbackPostCallback(this, iee_m_feedback, context));
    }

    /**
     * Ignores its argument and always returns 1, which getIconState maps to ARROW.
     */
    public static int getDefaultState(int currentState){
        return 1;
    }

    public static MaterialMenuDrawable.IconState getIconState(int state)
    {
        final MaterialMenuDrawable.IconState iconState;
        // States 0 to 3 map to BURGER, ARROW, X and CHECK; any other number throws
        // IllegalArgumentException.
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

    private int menuIconState;

    private void initToolbar(){
        toolbar = (Toolbar) findViewById(R.id.app_tool_bar);

        // Attaches menu toolbar
        menuToolbar = new FeedbackMenuToolbar(this, this, -1, Stroke.THIN);

        menuIconState = getDefaultState(menuIconState);
        menuToolbar.animateState(getIconState(menuIconState));

        toolbar.setNavigationOnClickListener(new FeedbackNavigationClickListener(this));
    }

    private void setListeners() {
        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    private void initViews()
    {
        commentsField = (EditText) findViewById(R.id.comments);

        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // In a RatingBar progress drawable, layer 2 is the filled progress and layer 1 the
        // secondary progress, both tinted orange here; layer 0 is the empty background, tinted
        // grey.
        stars.getDrawable(2).setColorFilter(Color.parseColor("#F8931F"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#F8931F"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_ATOP);

        submitButton = (Button) findViewById(R.id.submit_feedback);
    }

    protected AIE_M_FEEDBACK feedback;
    protected String feedbackJson;

    public void sendFeedback(final AIE_M_FEEDBACK iee_m_feedback) {
        Gson gson = new Gson();
        feedbackJson = gson.toJson(iee_m_feedback);
        JSONObject urlLink = null;
        try {
            // If the Gson output does not parse as JSON, urlLink stays null and is passed to
            // postJson as null.
            urlLink = new JSONObject(feedbackJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AIE_C_URL iee_c = new AIE_C_URL();
        String url = iee_c.getBaseUrl();
        // The endpoint is base URL + store path + "/" + STORE_ID + "/feedback".
        String urlValue = url+iee_c.getStorePath()+"/"+AIE_APP_CONSTANTS.STORE_ID+"/feedback";

        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        String targetUrl = urlValue+"?access_token="+access_token;
        AIE_U_REST_API iee_u_rest_api = new AIE_U_REST_API();
        // FeedbackResponseListener gets both the activity and the feedback object, so the reply
        // can be matched to what was sent.
        iee_u_rest_api.postJson(targetUrl,urlLink,new FeedbackResponseListener(this, iee_m_feedback), Request.Priority.HIGH);
    }

    public void buildFeedback() {
        feedback = new AIE_M_FEEDBACK();
        // The customer id is sent as text; it is "0" when none is stored.
        feedback.setCustomer_id("" + Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY, 0));
        // The stored first name is prefixed with a space, and the literal text "null" is used when
        // none is stored.
        feedback.setFirst_name(" "+Prefs.getString(AIE_APP_CONSTANTS.FIRST_NAME_KEY,"null"));
        feedback.setEmail_id(""+Prefs.getString(AIE_APP_CONSTANTS.EMAIL_KEY,""));
        feedback.setContact_no(""+Prefs.getString(AIE_APP_CONSTANTS.CONTACT_NO_KEY,""));
        feedback.setLast_name("null");
        // The rating is read straight from the bar at submit time, not from the static
        // ratingValue.
        feedback.setRate(ratingBar.getRating());
        // The empty check runs before trimming, so a comment of only spaces passes it and is sent
        // as an empty string; a truly empty field sends the text "null".
        if (!commentsField.getText().toString().equals("")) {
            feedback.setComments(commentsField.getText().toString().trim());
        } else {
            feedback.setComments("null");
        }
        feedback.setStore_id("" + AIE_APP_CONSTANTS.STORE_ID);
        this.sendFeedback(feedback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_new);
        initViews(); //init
        initToolbar();

        // A stored customer id of 0 means the user has not registered, so feedback cannot be
        // submitted until they do.
        if(Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID_KEY,0) == 0){
            Toast.makeText(this, "Please Register First!!!", Toast.LENGTH_LONG).show();
            Bundle args = new Bundle();
            args.putBoolean("checkout",true);
            AIE_M_REGISTRATION_T3 f = new AIE_M_REGISTRATION_T3();
            f.setArguments(args);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(android.R.id.content,f);
            ft.commit();
        }else{
            // The submit button is only wired for registered users.
            setListeners();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        DatePickerDialog dialogCalendar = null;

        Date currentDate = null;
        if (id == datePickerId) {
            // Incrementing means a later call with the same id falls through and returns null, so
            // each id builds at most one picker.
            datePickerId++;

            /*This logic will capture/set min and max date for date picker*/
            Date date1 = null, date2 = null;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date1 = dateFormat.parse(startDate);
                date2 = dateFormat.parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            dialogCalendar = new DatePickerDialog(this, dateSetListener, year, month, dayOfMonth);
            currentDate = date1;
            selectedDate = currentDate;
            // The picker is bounded from startDate to endDate, and selectedDate starts at the
            // lower bound.
            dialogCalendar.getDatePicker().setMinDate(currentDate.getTime());
            dialogCalendar.getDatePicker().setMaxDate(date2.getTime());
        }
        return dialogCalendar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // Keeps the latest rating in a static field shared by all instances; buildFeedback does
        // not read it.
        ratingValue = v;
    }
}
