/*
 * One shared instance checks the active network and, as a side effect, sets the static
 * isFastConnection flag that callers read afterwards. The flag keeps its last value when no
 * network is found, so it is meaningful only after isNetworkAvailable has returned true.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Checks the network and records whether the link is fast enough to download the store data:
 * Wi-Fi or a mobile link of 3G or better.
 */
public class CheckConnectivity {
    public static boolean isFastConnection;
    private static CheckConnectivity instance;

    public static CheckConnectivity getInstance(Context context) {
        if (instance == null) {
            instance = new CheckConnectivity();
        }
        return instance;
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        // Links that are not mobile map to -1, which matches no case, so Wi-Fi and other links
        // fall to default and count as fast.
        switch (info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getSubtype() : -1) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // These 2G-class mobile subtypes mark the link as too slow.
                isFastConnection = false;
                break;
            default:
                // Every other mobile subtype, including unknown ones, counts as fast.
                isFastConnection = true;
        }
        return true;
    }
}
