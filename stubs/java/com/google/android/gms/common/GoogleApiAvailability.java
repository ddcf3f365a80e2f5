package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services on the device, which the test host lacks: the services are
 * always there.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Always reports SUCCESS, while Play services checks whether the device has them.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
