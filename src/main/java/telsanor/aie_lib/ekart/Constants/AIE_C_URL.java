/*
 * Builds the store API's addresses. The host comes from a string resource looked up through
 * AIE_U_Singleton, and the instance methods return fixed path pieces that callers join to it. Some
 * pieces are full paths starting at /api/v1. Others are short suffixes such as /info, /order or
 * /status with no prefix.
 */
package telsanor.aie_lib.ekart.Constants;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

/**
 * Paths of the store's REST API. The server root is the string resource aie_base_url.
 */
public class AIE_C_URL {

    /**
     * Looked up on every call, not cached, so the current resource value is always used.
     */
    public static String getBaseUrl() {
        return AIE_U_Singleton.getInstance().getString(R.string.aie_base_url);
    }

    /** Base of the images the server serves; a file name follows after "/". */
    public static String getImageUrl() {
        return getBaseUrl() + "/images";
    }

    public String getCategoryImageUrl() {
        return getImageUrl() + "/";
    }

    public String getTokenPath() {
        return "/api/v1/token";
    }

    public String getApiPath() {
        return "/api/v1";
    }

    public String getStorePath() {
        return "/api/v1/store";
    }

    public String getStoreInfoPath() {
        return "/info";
    }

    public String getStoreSettingsPath() {
        return "/settings";
    }

    public String getProductPath() {
        // The product and category paths end with a slash, so an id is appended directly. The
        // customer and order paths do not end with one.
        return "/api/v1/product/";
    }

    public String getCategoryPath() {
        return "/api/v1/category/";
    }

    public String getCustomerPath() {
        return "/api/v1/customer";
    }

    public String getOrdersSuffix() {
        return "/order";
    }

    public String getOrderPath() {
        return "/api/v1/order";
    }

    public String getDiscountPath() {
        // Built from STORE_ID. With STORE_ID "1" this gives /api/v1/store/1/discount, and the
        // slogan path follows the same pattern.
        return "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + "/discount";
    }

    public String getStoreSuffix() {
        return "/status";
    }

    public String getLocationsPath() {
        return "/locations";
    }

    public String getSloganPath() {
        return "/api/v1/store/" + AIE_APP_CONSTANTS.STORE_ID + "/slogan";
    }

    public String getOrderBasePath() {
        // The two vendor paths differ only by the trailing slash, so the one used must match how
        // the next piece is joined.
        return "/api/v1/vendor/";
    }

    public String getOrderProductBasePath() {
        return "/api/v1/vendor";
    }
}
