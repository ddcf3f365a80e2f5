/*
 * Robolectric shadow for Geocoder that answers every position lookup with whatever list a test has
 * stored, whatever the coordinates or the result limit.
 */
package com.prirolin.donnebriyani;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The host's geocoder: it names every position with the addresses a test gives it. */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    /**
     * Static, so it holds across tests until a test replaces it; LocationTest sets it before each
     * test.
     */
    static List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Returns the stored list itself, ignoring all three arguments.
        return addresses;
    }
}
