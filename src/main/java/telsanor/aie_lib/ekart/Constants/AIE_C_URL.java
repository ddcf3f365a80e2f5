package telsanor.aie_lib.ekart.Constants;

import telsanor.aie_lib.R;
import telsanor.aie_lib.ekart.Util.AIE_U_Singleton;

/**
 * Paths of the store's REST API. The server root is the string resource aie_base_url.
 */
public class AIE_C_URL {

    public static String getBaseUrl() {
        return AIE_U_Singleton.getInstance().getString(R.string.aie_base_url);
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
        return "/api/v1/product/";
    }

    public String getCategoryPath() {
        return "/api/v1/category/";
    }
}
