/*
 * Builds a home screen of three horizontal product lists, a banner slider, a delivery-area label
 * and a cart badge. onCreateView requests permissions, resets the stored branch id, binds views,
 * starts the banner download and loads three product groups synchronously from the local query
 * layer. It then posts message 0 so uiHandler can bind the groups to the lists. The fragment
 * registers itself as the cart change listener, so cart edits refresh the badge and re-post that
 * message. The delivery area comes from GPS reverse geocoding after permission results, or from a
 * picker result, and is persisted in Prefs.
 */
package com.prirolin.donnebriyani;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.telsanor.chennaimobiles.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DA.AIE_D_PRODUCT_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_BANNER;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_LOCATION;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model_Layout.AIE_M_PRODUCTLAYOUT;
import telsanor.aie_lib.ekart.Slidebar.FragementBase;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuInitialiser;
import telsanor.aie_lib.ekart.Slidebar.SlidingMenuListFragmentConcrete;
import telsanor.aie_lib.ekart.Util.AIE_U_GETCITY;
import telsanor.aie_lib.ekart.Util.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener, handler and callback classes all receive this fragment and read its fields, so
 * those fields must keep their names and be bound before those objects run.
 */
public class AIE_M_MAIN_T3 extends FragementBase implements AIE_I_CART.Cart_change_listener {

    RecyclerView fastMovingList;
    RecyclerView categoryList;
    RecyclerView upcomingList;
    SliderLayout sliderLayout;
    ImageView sideMenuImage;
    ImageView searchImage;
    ImageView cartImage;
    Toolbar toolbar;
    TextView cartCountText;
    Handler uiHandler = new MainProductsHandler(this);
    Handler loadHandler = new BannerHandler(this);
    //Buttons
    Button headingRightButton;
    Button heading2RightButton;
    Button heading3RightButton;
    //Data Layers
    protected AIE_M_PRODUCTLAYOUT productLayout;
    /**
     * Replaced wholesale by each loadProducts call, so holders of the old list do not see new
     * data.
     */
    protected ArrayList<AIE_M_PRODUCT_LIST> mostViewedProducts;
    protected ArrayList<AIE_M_PRODUCT_LIST> latestProducts;
    protected ArrayList<AIE_M_PRODUCT_LIST> upcomingProducts;
    ArrayList<AIE_M_BANNER> banners;
    TextView locationText;

    /**
     * Geocodes only when no delivery area is stored or the label is blank, so a stored area skips
     * GPS on later calls. Without a location fix it shows the settings prompt but does not return,
     * so the lookup still runs with whatever coordinates the tracker reports.
     */
    final void updateLocation() {
        if (Prefs.getString(AIE_APP_CONSTANTS.DELIVERY_AREA, "").equals("") || locationText.getText().toString().trim().equals("")) {
            AIE_U_GETCITY aie_u_getCity;
            GPSTracker gpsTracker = new GPSTracker(getActivity());
            if (!gpsTracker.canGetLocation()) {
                gpsTracker.showSettingsAlert();
                locationText.setText("Please select delivery location!");
            }
            // Look up the area of the current position
            aie_u_getCity = new AIE_U_GETCITY();
            List<Address> address = aie_u_getCity.getAddresses(getActivity(), gpsTracker.getLatitude(), gpsTracker.getLongitude());
            try {
                // A null address list throws here and falls into the catch, giving the same
                // message as an empty result.
                if (address.size() > 0) {
                    locationText.setText(address.get(0).getSubLocality());
                    // Stores the trimmed label, so a null sub-locality shown as empty text still
                    // writes an empty area and the next call geocodes again.
                    Prefs.putString(AIE_APP_CONSTANTS.DELIVERY_AREA, locationText.getText().toString().trim());
                    // The instance is not kept; its only route back to this fragment is
                    // StoreLocationCallback.
                    AIE_D_GET_LOCATION aie_d_get_location = new AIE_D_GET_LOCATION(getActivity(), gpsTracker.getLatitude(), gpsTracker.getLongitude(), new StoreLocationCallback(this));
                } else {
                    locationText.setText("Please select a Delivery Area");
                }
            } catch (Exception e) {
                e.printStackTrace();
                locationText.setText("Please select a Delivery Area");
            }
        }
    }

    /**
     * Failures are printed and swallowed so view creation continues without a sliding menu;
     * slidingMenuInitialiser is a field of FragementBase.
     */
    private void setupSlidingMenu() {
        try {
            slidingMenuInitialiser = new SlidingMenuInitialiser(getActivity());
            slidingMenuInitialiser.setMenuFragment(SlidingMenuListFragmentConcrete.class);
            slidingMenuInitialiser.getSlidingMenu().setTouchModeAbove(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the badge on each return to the screen; any exception is silently ignored, leaving
     * the previous count.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            int cartCount = new AIE_D_CART_QRY().getCartCount(getActivity());
            cartCountText.setText(String.valueOf(cartCount));
        } catch (Exception e) {
        }
    }

    /**
     * Requires bindViews to have run, otherwise the first call throws NullPointerException.
     * cartImage is assigned twice, and a View keeps a single click listener, so
     * CartCheckoutButtonListener is the one in effect.
     */
    public void setupClickListeners() {
        headingRightButton.setOnClickListener(new NewArrivalClickListener(this));
        heading2RightButton.setOnClickListener(new FastMovingClickListener(this));
        heading3RightButton.setOnClickListener(new UpComingClickListener(this));
        sideMenuImage.setOnClickListener(new TabRefreshClickListener(this));
        cartImage.setOnClickListener(new CartCheckoutClickListener(this));
        searchImage.setOnClickListener(new SearchClickListener(this));
        locationText.setOnClickListener(new DeliveryAreaClickListener(this));
        cartImage.setOnClickListener(new CartCheckoutButtonListener(this));
    }

    /**
     * Invoked through AIE_I_CART after setupScrollView registers this fragment; re-posting message
     * 0 lets the lists redraw quantities.
     */
    @Override
    public void onCartChanged() {
        refreshCartCount();
        uiHandler.sendEmptyMessage(0);
    }

    /**
     * Order matters: setupScrollView and bindViews run before anything that touches views.
     * loadProducts must follow the productLayout setup, because uiHandler needs both.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions exist only from API 23, hence the check above 22; request code 100
        // comes back through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > 22) {
            String[] perms = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECEIVE_SMS, Manifest.permission.CALL_PHONE};
            if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
                EasyPermissions.requestPermissions(getActivity(), 100, "Please provide permission for app to function properly", perms);

            }
        }
        // Each new view starts with branch 0 until the area picker returns a branch id.
        Prefs.putInt(AIE_APP_CONSTANTS.BRANCH_ID, 0);
        View view = inflater.inflate(R.layout.aie_category_list, container, false);
        setupScrollView(view);
        bindViews(view);
        // Despite its name, this call only starts the banner download, whose result arrives
        // through BannerCallback.
        handleBackPress();
        productLayout = new AIE_M_PRODUCTLAYOUT();
        productLayout.setPageIndex(0);
        productLayout.setRowLayoutId(R.layout.aie_category_list_item);
        productLayout.setNameViewId(R.id.product_list_product_name);
        productLayout.setImageViewId(R.id.pdt_image);
        productLayout.setWeightViewId(R.id.product_weight);
        productLayout.setQuantityViewId(R.id.product_qty);
        productLayout.setAddViewId(R.id.cart_first_layout);
        productLayout.setPlusViewId(R.id.plus_image);
        productLayout.setMinusViewId(R.id.minus_imageView);
        productLayout.setPriceViewId(R.id.productPrize);
        productLayout.setDiscountPriceViewId(R.id.product_list_product_dprize);
        // Stored as a class-name string, so renaming or moving ProductDescription does not raise a
        // compile error here.
        productLayout.setDescriptionActivity("com.prirolin.donnebriyani.ProductDescription");
        loadProducts();
        setupClickListeners();
        setupSlidingMenu();
        toolbar = (Toolbar) view.findViewById(R.id.aie_tool_bar_main);
        int cartCount = new AIE_D_CART_QRY().getCartCount(getActivity());
        cartCountText.setText(String.valueOf(cartCount));
        return view;
    }

    public void handleBackPress() {
        AIE_D_GET_BANNER aie_d_get_banner = new AIE_D_GET_BANNER(getActivity(), new BannerCallback(this));
    }

    /**
     * Request 9001 is the delivery-area picker. A non-OK result falls through to the 1001 check,
     * which cannot match. Request 1001 schedules MainRefreshRunnable after 1000 ms on a Handler
     * bound to the calling thread.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null) {
                    locationText.setText(data.getStringExtra("result"));
                    // A missing extra becomes branch 0, which is the same value onCreateView
                    // resets to.
                    Prefs.putInt(AIE_APP_CONSTANTS.BRANCH_ID, data.getIntExtra("branch_id", 0));
                    // Each list must already have an adapter, since getAdapter() returns null
                    // before one is set. The redraw lets rows use the new branch id.
                    fastMovingList.getAdapter().notifyDataSetChanged();
                    categoryList.getAdapter().notifyDataSetChanged();
                    upcomingList.getAdapter().notifyDataSetChanged();
                }
                return;
            }
        }
        if (requestCode == 1001) {
            new Handler().postDelayed(new MainRefreshRunnable(this), 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // updateLocation runs whatever the grant outcome, so the location code must cope with
        // denied permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        updateLocation();
    }

    public void refreshCartCount() {
        int cartCount = new AIE_D_CART_QRY().getCartCount(getActivity());
        cartCountText.setText(String.valueOf(cartCount));
    }

    /**
     * Runs on the calling thread and replaces all three lists before a single message 0 tells
     * uiHandler to bind them.
     */
    public void loadProducts() {
        AIE_D_PRODUCT_QRY aie_d_product_qry = new AIE_D_PRODUCT_QRY();
        mostViewedProducts = aie_d_product_qry.getTopProductsByType("mostviewedshowonHomePage", getActivity());
        latestProducts = aie_d_product_qry.getTopProductsByType("latestshowonHomePage", getActivity());
        upcomingProducts = aie_d_product_qry.getTopProductsByType("upcomingshowonHomePage", getActivity());
        uiHandler.sendEmptyMessage(0);
    }

    public void setupScrollView(View view) {
        // Registers for cart changes before views exist. A change arriving in between would reach
        // refreshCartCount with a null badge.
        AIE_I_CART.getInstance().setChangeListener(this);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView2);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.smoothScrollTo(0, 0);
    }

    public void bindViews(View view) {
        fastMovingList = (RecyclerView) view.findViewById(R.id.aie_fastmoving_list);
        categoryList = (RecyclerView) view.findViewById(R.id.aie_category_list);
        upcomingList = (RecyclerView) view.findViewById(R.id.aie_upcoming_list);
        // Three managers are created because a LinearLayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fastMovingList.setLayoutManager(mLayoutManager1);
        categoryList.setLayoutManager(mLayoutManager2);
        upcomingList.setLayoutManager(mLayoutManager3);
        sideMenuImage = (ImageView) view.findViewById(R.id.sidemenu_img);
        sliderLayout = (SliderLayout) view.findViewById(R.id.aie_lpogin_logo_imageView);
        locationText = (TextView) view.findViewById(R.id.search_toolbar_new_loc);
        searchImage = (ImageView) view.findViewById(R.id.search);
        cartImage = (ImageView) view.findViewById(R.id.cart);
        cartCountText = (TextView) view.findViewById(R.id.cart_txtvw);
        // The badge and cart icon start hidden; later code still writes the count into the hidden
        // text view.
        cartCountText.setVisibility(View.GONE);
        cartImage.setVisibility(View.GONE);
        headingRightButton = (Button) view.findViewById(R.id.headingright);
        heading2RightButton = (Button) view.findViewById(R.id.heading2right);
        heading3RightButton = (Button) view.findViewById(R.id.heading3right);
    }
}
