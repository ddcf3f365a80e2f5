/*
 * Static holder of string constants used as preference keys, intent extra names and store values.
 * It also keeps the one mutable value, the access token that the token callbacks replace. Many
 * constants are aliases of the same string, so data written under one name reads back under
 * another. Changing a base string such as CUSTOMER_ID moves every alias with it.
 */
package telsanor.aie_lib.ekart.Constants;

/**
 * Store values, preference keys and extra keys shared by the library and the app, and the API
 * token in use. Keys that different screens use for one stored value hold the same string.
 */
public class AIE_APP_CONSTANTS {
    /**
     * Kept as strings so they can be joined into paths. AIE_C_URL puts STORE_ID into the discount
     * and slogan paths.
     */
    public static final String STORE_ID = "1";
    public static final String APP_STORE_ID = "1";
    public static final String STORE_NAME = "Donne Briyani";
    /**
     * Ends with a dot, so appending a simple class name gives a name inside that package.
     */
    public static final String ACTIVITY_PACKAGE = "com.prirolin.donnebriyani.";

    /**
     * Six other names below, including PREF_VENDOR_ID and USERID_SESSION, resolve to this string.
     * They all read and write one stored value.
     */
    public static final String CUSTOMER_ID = "customer_id";
    public static final String CUSTOMER_ID_KEY = CUSTOMER_ID;
    public static final String KEY_CUSTOMER_ID = CUSTOMER_ID;
    public static final String PREF_CUSTOMER_ID = CUSTOMER_ID;
    public static final String USER_ID = CUSTOMER_ID;
    public static final String USERID_SESSION = CUSTOMER_ID;
    public static final String PREF_NAME = "customer_name";
    public static final String FIRST_NAME_KEY = PREF_NAME;
    public static final String PREF_CUSTOMER_EMAIL = "customer_email";
    public static final String PREF_EMAIL = PREF_CUSTOMER_EMAIL;
    public static final String EMAIL = PREF_CUSTOMER_EMAIL;
    public static final String EMAIL_KEY = PREF_CUSTOMER_EMAIL;
    public static final String PREF_CUSTOMER_MOBILE = "customer_mobile";
    public static final String PREF_MOBILE = PREF_CUSTOMER_MOBILE;
    public static final String MOBILE_NUMBER = PREF_CUSTOMER_MOBILE;
    public static final String CONTACT_NO_KEY = PREF_CUSTOMER_MOBILE;
    public static final String PREF_VENDOR_ID = CUSTOMER_ID;
    /**
     * Resolves to the customer mobile key, so it names the same stored value as
     * PREF_CUSTOMER_MOBILE.
     */
    public static final String ADMIN_ID = PREF_CUSTOMER_MOBILE;

    public static final String CATEGORY_ID = "category_id";
    /**
     * A separate key from CATEGORY_ID, so values stored under the two never overwrite each other.
     */
    public static final String CATEGORY_ID_PREF = "category_id_pref";
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_POSITION = "category_position";
    /**
     * PRODUCT_POSITION and CATEGORY_POSITION are one key. Putting both into one bundle or
     * preference set keeps only the value written last.
     */
    public static final String PRODUCT_POSITION = CATEGORY_POSITION;
    public static final String PRODUCT_CATEGORY_KEY = "product_category";
    public static final String MENU_TITLE = "menu_title";

    public static final String COUPON_CODE = "coupon_code";
    public static final String COUPON_APPLIED = "coupon_applied";
    public static final String COUPON_DISCOUNT = "coupon_discount";
    /**
     * DISCOUNT_AMOUNT aliases the coupon discount. The offer, redeem and order discount keys stay
     * separate.
     */
    public static final String DISCOUNT_AMOUNT = COUPON_DISCOUNT;
    public static final String OFFER_APPLIED = "offer_applied";
    public static final String OFFER_DISCOUNT = "offer_discount";
    public static final String REDEEM_DISCOUNT = "redeem_discount";
    public static final String ORDER_DISCOUNT_AMOUNT = "order_discount_amount";
    public static final String ORDER_PROMO_CODE = "order_promo_code";
    public static final String ORDER_PROMO_APPLIED = "order_promo_applied";
    public static final String ORDER_OPTION_SELECTED = "order_option_selected";
    public static final String ORDER_EXTRA_AMOUNT = "order_extra_amount";
    public static final String ORDER_ID = "order_id";
    /**
     * ORDER_ID and ORDER_ID_KEY are interchangeable.
     */
    public static final String ORDER_ID_KEY = ORDER_ID;

    public static final String PREF_DATA_VERSION = "data_version";
    public static final String PREF_DATA_UPDATED = "data_updated";
    public static final String DELIVERY_AREA = "delivery_area";
    public static final String BRANCH_ID = "branch_id";
    public static final String BRANCH_NAME = "branch_name";
    public static final String LOCATION_ID = "location_id";

    /**
     * Starts empty. It is a plain static with no synchronization or persistence, so a new token
     * lasts only while the process lives.
     */
    private static String accessToken = "";

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    /**
     * Same effect as setAccessToken. The token callbacks call this name.
     */
    public static void setToken(String token) {
        accessToken = token;
    }
}
