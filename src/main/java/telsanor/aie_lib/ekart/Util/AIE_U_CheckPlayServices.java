/*
 * Reports whether Google Play services are usable on this device, which push registration needs.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether Google Play services are available for push registration.
 */
public class AIE_U_CheckPlayServices {

    public boolean checkPlayServices(Context context, Activity activity) {
        // Any result other than SUCCESS, including an update being required, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
