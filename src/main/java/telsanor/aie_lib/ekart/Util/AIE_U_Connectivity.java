/*
 * Answers whether the device has a connected network, using the context given at construction.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class AIE_U_Connectivity {
    private final Context context;

    public AIE_U_Connectivity(Context context) {
        this.context = context;
    }

    public Boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
