/*
 * Shows the details of one product. onCreate reads the product id from the launching intent, binds
 * the views, gives click listeners a reference to this activity, and requests the product from the
 * REST service, with ProductDetailsCallback receiving the reply. Adding to and removing from the
 * wishlist are a POST and a DELETE on the customer's wishlist URL. Each has a companion method
 * that first fetches a new token through a callback. The cart badge is recounted from the local
 * cart query on resume and whenever the cart-change listener fires. productId and several other
 * fields are static, so every instance shares them.
 */
package com.prirolin.donnebriyani;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.daimajia.slider.library.SliderLayout;
import com.telsanor.chennaimobiles.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.Interface.AIE_I_CART;
import telsanor.aie_lib.ekart.Model.AIE_M_BANNER;
import telsanor.aie_lib.ekart.Model.AIE_M_Cart;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT;
import telsanor.aie_lib.ekart.Model.AIE_M_PRODUCT_LIST;
import telsanor.aie_lib.ekart.Model.AIE_M_WISH_LIST;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDescription extends FragmentActivity implements AIE_I_CART.Cart_change_listener{
	ImageView cartIcon, wishlistIcon, searchIcon;
	/**
	 * Static, so every ProductDescription shares one value; it starts at -1 and nothing in this
	 * class changes it.
	 */
	public static int currentIndex = -1;
	TextView cartCountView, discountPercentView, productNameView, priceView, discountPriceView, rupeeSymbolOne, rupeeSymbolTwo;
	/**
	 * Static, so opening another product description overwrites productId for all instances;
	 * onCreate sets it before loadProductDetails builds the URL from it.
	 */
	static int productId, selectedIndex;
	static float scale;
	static double unitPrice;
	static int discountPercent;
	WebView descriptionView, displayText;
	TextView heading;
	protected AIE_M_Cart cart = new AIE_M_Cart();
	protected boolean firstLoad = true;
	Button addToCartButton;
	GoogleProgressBar progressBar;
	SliderLayout imageSlider;
	/**
	 * Static view references, so they point at the views of the most recently created instance.
	 */
	public static ImageView leftImage, rightImage;
	Toast toast;
	JSONArray jsonItems = null;
	AIE_M_PRODUCT_LIST productList = new AIE_M_PRODUCT_LIST();
	AIE_M_WISH_LIST wishList = new AIE_M_WISH_LIST();
	ArrayList<AIE_M_PRODUCT> products = new ArrayList<>();
	ArrayList<Integer> productIds = new ArrayList<>();
	ArrayList<AIE_M_BANNER> banners = new ArrayList<>();
	String categoryName = "", lastUrl = "";
	
	/**
	 * Requests a fresh access token; WishlistTokenCallback receives the result along with this
	 * activity and the JSON body.
	 */
	final void addToWishlistWithNewToken(final Context context, final String jsonString) {
		new AIE_U_REST_API_PROC().fetchToken(new WishlistTokenCallback(this, jsonString));
	}
	
	/**
	 * Removal counterpart: TokenRetryCallback gets the activity, context, JSON body and wishlist
	 * entry id once the token request finishes.
	 */
	final void removeFromWishlistWithNewToken(Context context, String jsonString, String id) {
		new AIE_U_REST_API_PROC().fetchToken(new TokenRetryCallback(this, context, jsonString, id));
	}
	
	/**
	 * Must run after setContentView and before any method that uses these fields, otherwise they
	 * are still null. The add-to-cart button starts invisible, and the image slider's auto-cycling
	 * is stopped.
	 */
	private void initViews() {
		productNameView = (TextView) findViewById(R.id.product_list_product_name);
		priceView = (TextView) findViewById(R.id.productPrize);
		discountPercentView = (TextView) findViewById(R.id.discount_percent);
		addToCartButton = (Button) findViewById(R.id.add_to_cart);
		addToCartButton.setVisibility(View.INVISIBLE);
		displayText = (WebView) findViewById(R.id.display_text);
		descriptionView = (WebView) findViewById(R.id.description);
		heading = (TextView) findViewById(R.id.heading);
		cartIcon = (ImageView) findViewById(R.id.cart);
		cartCountView = (TextView) findViewById(R.id.cart_txtvw);
		wishlistIcon = (ImageView) findViewById(R.id.add_wishlist);
		discountPriceView = (TextView) findViewById(R.id.discount_price);
		progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
		imageSlider = (SliderLayout) findViewById(R.id.pdt_image);
		rupeeSymbolTwo = (TextView) findViewById(R.id.rup_sym2);
		rupeeSymbolOne = (TextView) findViewById(R.id.rup_sym1);
		leftImage = (ImageView) findViewById(R.id.imgLeft);
		rightImage = (ImageView) findViewById(R.id.imgRight);
		searchIcon = (ImageView) findViewById(R.id.search_img);
		imageSlider.stopAutoCycle();
	}
	
	private void setupButtonListener() {
		final ImageView button = (ImageView) findViewById(R.id.button);
		button.setOnClickListener(new ProductDescriptionBackListener(this));
	}
	
	/**
	 * Starts a token request whose result goes to ProductDescriptionTokenCallback; onCreate does
	 * not call this.
	 */
	final void loadProducts() {
		new AIE_U_REST_API_PROC().fetchToken(new ProductDescriptionTokenCallback(this));
	}
	@Override
	public void onCartChanged() {
		updateCartCount();
	}
	
	/**
	 * Shows a cancelable spinner, then POSTs the JSON body to the customer's wishlist. The
	 * spinner, context and jsonParam are handed to WishlistCallback, which receives the reply.
	 */
	public void addToWishlist(final Context context, final String jsonParam) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("Loading ...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
		JSONObject jsonObject = null;
		// If jsonParam is not valid JSON, the exception is printed and jsonObject is still null
		// when posted.
		try {
			jsonObject = new JSONObject(jsonParam);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		AIE_C_URL url = new AIE_C_URL();
		
		// With no stored customer id the default 0 is used; for id 42 the path ends in
		// "/42/wishlist", and the token is appended as ?access_token=.
		String urlParam1 = url.getBaseUrl() + url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0) + "/wishlist";
		String urlParam = urlParam1 + "?" + "access_token" + "=" + AIE_APP_CONSTANTS.getAccessToken();
		
		new AIE_U_REST_API().postJson(urlParam, jsonObject, new WishlistCallback(this, progressDialog, context, jsonParam), Request.Priority.HIGH);
	}
	public void removeFromWishlist(final Context context, final String jsonParam, final String id) {
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonParam);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		AIE_C_URL url = new AIE_C_URL();
		
		// An empty map goes with the delete; the entry is identified only by id in the path, e.g.
		// id 7 for customer 42 gives ".../42/wishlist/7?access_token=...".
		HashMap<String,String> jsonParm = new HashMap<>();
		
		String urlParam1 = url.getBaseUrl() + url.getCustomerPath() + "/" + Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0) + "/wishlist/"+id;
		String urlParam = urlParam1 + "?" + "access_token" + "=" + AIE_APP_CONSTANTS.getAccessToken();

		new AIE_U_REST_API().deleteMap(urlParam, jsonParm, new WishlistDeleteCallback(this, context, jsonParam, id), Request.Priority.HIGH);
	}
	
	public void initClickListeners(){
		addToCartButton.setOnClickListener(new AddToCartListener(this));
		searchIcon.setOnClickListener(new ProductSearchListener(this));
		cartIcon.setOnClickListener(new CartCheckoutListener(this));
		wishlistIcon.setOnClickListener(new WishlistClickListener(this));
	}
	
	/**
	 * Shows the progress bar and hides the wishlist icon before the request, and nothing in this
	 * class restores them. The URL joins the base URL, product path, store id, customer id (0 if
	 * none is stored) and productId.
	 */
	public void loadProductDetails() {
		progressBar.setVisibility(View.VISIBLE);
		wishlistIcon.setVisibility(View.GONE);
		AIE_C_URL url = new AIE_C_URL();
		
		String urlParam1 = url.getBaseUrl() + url.getProductPath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/customer/"+Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID,
                0)+"/product/" + productId;
		Map<String, String> jsonParams = new HashMap<>();
		String token = AIE_APP_CONSTANTS.getAccessToken();
		// The token is sent twice: in the parameter map and in the query string.
		jsonParams.put("access_token", token);
		String urlParam = urlParam1 + "?" + "access_token" + "=" + token;
        
		// the access token is kept out of the log
		System.out.println("url description" + urlParam1);
		
		new AIE_U_REST_API().getMap(urlParam, jsonParams, new ProductDetailsCallback(this), Request.Priority.HIGH);

	}
	/**
	 * Counts cart rows through AIE_D_CART_QRY with this activity as context and shows the number
	 * in the badge; onCartChanged calls this on every cart change.
	 */
	public void updateCartCount() {
		AIE_D_CART_QRY QRY = new AIE_D_CART_QRY();
		int count = QRY.getCartCount(this);
		cartCountView.setText(String.valueOf(count));
	}
	
	/**
	 * super.onBackPressed runs first. Nothing in this class assigns toast, and the empty catch
	 * absorbs whatever cancel throws, a null reference included.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		try {
			toast.cancel();
		} catch (Exception e) {
		}
		return;
	}
	/**
	 * The intent must carry an Integer extra named "productid" for the unboxing cast. Views are
	 * bound before the listeners and the details request because both use the view fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_description);
		productId = (Integer) getIntent().getExtras().get("productid");
		initViews();
		setupButtonListener();
		initClickListeners();
		loadProductDetails();
	}
	
	/**
	 * Recounts the cart each time the screen returns to the foreground, so changes made while
	 * another screen was in front appear in the badge.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		AIE_D_CART_QRY QRY = new AIE_D_CART_QRY();
		int count = QRY.getCartCount(this);
		cartCountView.setText(String.valueOf(count));
	}
	

}
