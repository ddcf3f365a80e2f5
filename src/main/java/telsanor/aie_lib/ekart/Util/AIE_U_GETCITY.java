/*
 * Reverse-geocodes a latitude and longitude into at most one Address with Android's Geocoder.
 */
package telsanor.aie_lib.ekart.Util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the address of a position with the device's geocoder.
 */
public class AIE_U_GETCITY {

    public List<Address> getAddresses(Context context, double latitude, double longitude) {
        try {
            return new Geocoder(context).getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
            // A geocoder failure, such as having no network, gives an empty list, so callers test
            // for emptiness instead of catching.
            return new ArrayList<>();
        }
    }
}
