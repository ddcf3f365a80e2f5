/*
 * Drives the checkout screen on top of an inherited base checkout, assigning many of its fields
 * such as cartLayout, the handlers and the totals views. Creating the view clears coupon state,
 * binds views, and shows only the delivery and payment options listed in stored settings. It then
 * configures cart rows, refreshes the cart and totals, and prefills today's date and the current
 * time. Finally it loads the delivery address at selectedAddressIndex. While resumed, a local
 * broadcast receiver on "TAG_REFRESH_CART" is registered. The address picker returns a new index
 * through request code 9005.
 */
package com.prirolin.donnebriyani;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Activity.AIE_M_CHECKOUT;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_SETTINGS_QRY;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_Settings;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_CARTPRODUCT_LAYOUT;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.solovyev.android.views.llm.DividerItemDecoration;
import org.solovyev.android.views.llm.LinearLayoutManager;

/**
 * Inherited members such as cartLayout, cartList, cartItems, progressBar and the totals views must
 * be assigned here before base methods like refreshCart and calculateTotals use them.
 */
public class AIE_M_PRIROLIN_CHECKOUT extends AIE_M_CHECKOUT {
    TextView addressLine1;
    TextView addressLine2;
    Button promoApplyButton;
    TextView cityText;
    TextView pinText;
    TextView mobileText;
    RadioButton payOnlineRadio;
    RadioButton cashOnDeliveryRadio;
    RadioButton homeDeliveryRadio;
    RadioButton takeAwayRadio;
    RadioButton dineInRadio;
    RadioGroup paymentRadioGroup;
    RadioGroup diningRadioGroup;
    RelativeLayout deliverAddressLayout;
    RelativeLayout addressLayout;
    RecyclerView productListView;
    TextView nameText;
    ImageView arrowRight;
    TextView addAddressText;
    String selectedOption;
    ImageView editImage;
    TextView timeText;
    TextView dateText;
    CartRefreshReceiver cartRefreshReceiver;
    TextView itemsText;
    /**
     * Hold the chosen date and time; they start as the current moment and are changed by the
     * picker listeners, which receive this instance.
     */
    int year;
    int month;
    int day;
    int hour;
    int minute;
    double totalAmount;
    AIE_M_ADDRESS aie_m_address = new AIE_M_ADDRESS();
    boolean initialLoad = true;
    int currentPage = 1;
    ArrayList<AIE_M_Settings> deliveryMethods = new ArrayList<AIE_M_Settings>();
    ArrayList<AIE_M_Settings> paymentMethods = new ArrayList<AIE_M_Settings>();
    /**
     * Position of the address to show; it starts at 0 and is replaced from the "address_sel" extra
     * of the picker result.
     */
    int selectedAddressIndex = 0;
    /**
     * Created during field initialisation, so both listeners hold this instance before any view
     * exists.
     */
    DatePickerDialog.OnDateSetListener dateListener = new CheckoutDateSetListener(this);
    TimePickerDialog.OnTimeSetListener timeListener = new CheckoutTimeSetListener(this);
    private RelativeLayout diningLayout;
    int addressRequestCode = 9005;

    /**
     * A fresh receiver is registered on each resume, and onPause unregisters that same instance,
     * keeping each registration paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        cartRefreshReceiver = new CartRefreshReceiver(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(cartRefreshReceiver, new IntentFilter("TAG_REFRESH_CART"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(cartRefreshReceiver);
    }

    // Shows the given 24-hour time as 12-hour time with AM/PM
    void showTime(int hour, int min) {
        String a;
        // For example (13, 5) gives "1:05 PM", (0, 30) gives "12:30 AM" and (12, 0) gives "12:00
        // PM"; minutes below 10 get a leading zero.
        if (hour > 12) {
            a = "PM";
            hour -= 12;
        } else if (hour == 0) {
            a = "AM";
            hour += 12;
        } else if (hour == 12)
            a = "PM";
        else
            a = "AM";

        String minutes = "";
        if (min < 10)
            minutes = "0" + min;
        else
            minutes = String.valueOf(min);

        // The left operand is already a String, so ':' is appended as text rather than added as a
        // number.
        String aTime = String.valueOf(hour) + ':' + minutes + " " + a;

        timeText.setText(aTime);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any coupon state left by an earlier checkout, so totals start without a discount
        // until one is applied again.
        Prefs.putString(AIE_APP_CONSTANTS.COUPON_CODE, "0");
        Prefs.putBoolean(AIE_APP_CONSTANTS.COUPON_APPLIED, false);
        Prefs.putDouble(AIE_APP_CONSTANTS.COUPON_DISCOUNT, 0.0);
        View view = inflater.inflate(R.layout.checkout_page, container, false);
        // bindViews must come first, because loadOptions, calculateTotals and the listener setup
        // all dereference the bound views.
        bindViews(view);
        loadOptions();
        setupHeader(view);

        //Hiding Keyboard
        try {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Maps each cart row to its view ids; it must be in place before refreshCart so the base
        // class can build rows.
        cartLayout = new AIE_M_CARTPRODUCT_LAYOUT();
        cartLayout.setItemLayout(R.layout.checkout_productlist);
        cartLayout.setNameViewId(R.id.num_pdt_name);// Name
        cartLayout.setPriceViewId(R.id.item_txtvw); // Price
        cartLayout.setQuantityViewId(R.id.qty_txtvw); // Quantity
        cartLayout.setRowTotalViewId(R.id.numb_row_total); // Row total
        cartLayout.setPlusViewId(R.id.plus_image);  // Plus
        cartLayout.setMinusViewId(R.id.minus_imageView);// Minus

        // The inherited handler fields are assigned here, before refreshCart and loadAddress run.
        cartHandler = new CheckoutAdapterHandler(this);
        addressHandler = new OrderPlacedHandler(this);
        refreshCart();
        cartList = (RecyclerView) view.findViewById(R.id.rc_checkout_product);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        cartList.setLayoutManager(mLayoutManager);
        calculateTotals();
        setupClickListeners();
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so month + 1 is displayed: month 0 becomes "1". The text
        // ends with a trailing space.
        dateText.setText(new StringBuilder().append(day)
                .append("-").append(month + 1)
                .append("-").append(year).append(" "));
        Calendar now = Calendar.getInstance();
        // HOUR_OF_DAY yields 0 to 23, the range showTime converts to 12-hour form.
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
        showTime(hour, minute);
        orderHandler = new AddressAdapterHandler(this);
        loadAddress();
        DateFormat formatTime = DateFormat.getTimeInstance();
        DateFormat formatDate = DateFormat.getDateInstance();
        formatTime.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
        String dateS = formatTime.format(new Date());
        // The try covers cartItems being null; the label then keeps its layout text.
        try {
            itemsText.setText("Items(" + cartItems.size() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    public void logRefresh() {
        Log.i("Refresh", "YES");
    }

    /**
     * Only request 9005 is handled. A null intent or missing extras throws and is caught, so
     * selectedAddressIndex stays unchanged. A missing "address_sel" key reads as 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == addressRequestCode) {
                Bundle b = data.getExtras();
                selectedAddressIndex = b.getInt("address_sel");
                loadAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Many targets are inherited fields. checkoutButton and promoApplyButton point at the same
     * apply_btn view, and the coupon listener is attached through checkoutButton.
     */
    public void bindViews(View view) {

        cstLabel = (TextView) view.findViewById(R.id.pack_txt);
        cstText = (TextView) view.findViewById(R.id.pack_money);
        cstRow = (TextView) view.findViewById(R.id.rup_sym111);

        productListView = (RecyclerView) view.findViewById(R.id.aie_product_list_rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        productListView.addItemDecoration(new DividerItemDecoration(getActivity(), null));
        productListView.setLayoutManager(mLayoutManager);

        //Progressbar
        progressBar = (GoogleProgressBar) view.findViewById(R.id.google_progress);

        //Buttons
        placeOrderButton = (Button) view.findViewById(R.id.btn_submit);

        //Text views
        itemsText = (TextView) view.findViewById(R.id.items_txt);

        //Image views
        arrowRight = (ImageView) view.findViewById(R.id.arrw_rgt);
        editImage = (ImageView) view.findViewById(R.id.edit_img);

        //Selection views
        diningLayout = (RelativeLayout) view.findViewById(R.id.dining_relative);
        dateText = (TextView) view.findViewById(R.id.date_edtxt);
        timeText = (TextView) view.findViewById(R.id.time_edtxt);
        vatText = (TextView) view.findViewById(R.id.vat_money);
        serviceTaxText = (TextView) view.findViewById(R.id.Del_chrge);
        totalText = (TextView) view.findViewById(R.id.total_chrge);
        checkoutButton = (Button) view.findViewById(R.id.apply_btn);
        couponField = (EditText) view.findViewById(R.id.promo_edtxt);
        paymentRadioGroup = (RadioGroup) view.findViewById(R.id.aie_payment_radioGroup);
        diningRadioGroup = (RadioGroup) view.findViewById(R.id.aie_dining_radioGroup);
        cashOnDeliveryRadio = (RadioButton) view.findViewById(R.id.cash_on_delivery);
        payOnlineRadio = (RadioButton) view.findViewById(R.id.pay_online);
        dineInRadio = (RadioButton) view.findViewById(R.id.dine_delivery);
        takeAwayRadio = (RadioButton) view.findViewById(R.id.take_delivery);
        homeDeliveryRadio = (RadioButton) view.findViewById(R.id.home_delivery);
        addressLine1 = (TextView) view.findViewById(R.id.addrs1);
        addressLine2 = (TextView) view.findViewById(R.id.addrs2);
        nameText = (TextView) view.findViewById(R.id.name_ad);
        cityText = (TextView) view.findViewById(R.id.city_txt);
        pinText = (TextView) view.findViewById(R.id.pin_txt);
        mobileText = (TextView) view.findViewById(R.id.mobile_txt);
        checkoutButton.setOnClickListener(new CouponApplyListener(this));
        discountLabel = (TextView) view.findViewById(R.id.discount_text);
        vatLabel = (TextView) view.findViewById(R.id.rup_sym1);
        vatRow = (TextView) view.findViewById(R.id.vat);
        promoApplyButton = (Button) view.findViewById(R.id.apply_btn);
        deliverAddressLayout = (RelativeLayout) view.findViewById(R.id.deliver_address);
        addAddressText = (TextView) view.findViewById(R.id.Add_address);
        subtotalText = (TextView) view.findViewById(R.id.numb_txtvw);
        addressLayout = (RelativeLayout) view.findViewById(R.id.addr_layout);
    }

    /**
     * Both queries reuse one settings object, changing only its type between calls. Every option
     * starts hidden and is revealed only on an exact, case-sensitive value match. For example,
     * settings holding only "Take Away" show just the take-away radio and the dining section. An
     * empty list leaves the whole group hidden, and unknown values are ignored.
     */
    private void loadOptions() {
        AIE_D_SETTINGS_QRY aie_d_settings_qry = new AIE_D_SETTINGS_QRY();
        AIE_M_Settings aie_m_settings = new AIE_M_Settings();
        aie_m_settings.setType("delivery_method");
        deliveryMethods = aie_d_settings_qry.getSettings(aie_m_settings, getActivity());
        aie_m_settings.setType("payment_method");
        paymentMethods = aie_d_settings_qry.getSettings(aie_m_settings, getActivity());

        diningLayout.setVisibility(View.GONE);
        dineInRadio.setVisibility(View.GONE);
        takeAwayRadio.setVisibility(View.GONE);
        homeDeliveryRadio.setVisibility(View.GONE);

        for (int i = 0; i < deliveryMethods.size(); i++) {
            if (deliveryMethods.get(i).getValue().equals("Home Delivery")) {
                homeDeliveryRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            } else if (deliveryMethods.get(i).getValue().equals("Take Away")) {
                takeAwayRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            } else if (deliveryMethods.get(i).getValue().equals("Dine in Restaurant")) {
                dineInRadio.setVisibility(View.VISIBLE);
                diningLayout.setVisibility(View.VISIBLE);
            }
        }

        // The payment group itself is never hidden, so with no matching payment setting it stays
        // visible with no options.
        cashOnDeliveryRadio.setVisibility(View.GONE);
        payOnlineRadio.setVisibility(View.GONE);

        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).getValue().equals("Cash on Delivery")) {
                cashOnDeliveryRadio.setVisibility(View.VISIBLE);
            } else if (paymentMethods.get(i).getValue().equals("Pay online Instamojo")) {
                payOnlineRadio.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requires bindViews to have run. Each listener receives this fragment and reads its fields
     * when clicked.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupClickListeners() {
        deliverAddressLayout.setOnClickListener(new AddAddressClickListener(this));
        addAddressText.setOnClickListener(new AddAddressButtonListener(this));
        editImage.setOnClickListener(new AddressListClickListener(this));
        placeOrderButton.setOnClickListener(new PlaceOrderClickListener(this));
        arrowRight.setOnClickListener(new CheckoutAddAddressListener(this));
        dateText.setOnClickListener(new CheckoutFirstDialogListener(this));
        timeText.setOnClickListener(new CheckoutSecondDialogListener(this));
    }

    /**
     * Fills the shared header: sets the title text and attaches a back listener bound to this
     * fragment.
     */
    private void setupHeader(View view) {
        TextView title = (TextView) view.findViewById(R.id.add_address);
        title.setText("Checkout");
        ImageView backButton = (ImageView) view.findViewById(R.id.button);
        backButton.setOnClickListener(new CheckoutBackListener(this));
    }
}
