package com.prirolin.donnebriyani;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.telsanor.chennaimobiles.R;

/**
 * Location helper built as a Service so it can act as a LocationListener, but it is created
 * directly with a Context and is never bound (onBind returns null). The constructor takes one fix
 * at once; later readings come only from calling getLocation again.
 */
public class GPSTracker extends Service implements LocationListener {

    Location location; // location
    double latitude; // latitude
    double longitude; // longitude
    double altitude;
    // flag for GPS status
    boolean gpsEnabled = false;

    // flag for network status
    boolean networkEnabled = false;

    // flag for whether any provider can deliver a location
    boolean canGetLocation = false;

    private String lastProvider = "";


    final Context context;

    // Declaring a Location Manager
    protected LocationManager locationManager;

    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * Network is tried first. GPS is asked only when the network gave no last-known fix. Update
     * requests use a minimum of 60000 ms (one minute) and 10 metres between updates, and end once
     * the fix is read. Any exception is printed and swallowed, so this can return null.
     */
    public Location getLocation() {
        try {

            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Getting GPS status
            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Getting network status
            networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsEnabled || networkEnabled) {
                // True as soon as either provider is enabled, even if no fix is available yet.
                this.canGetLocation = true;
                // First get location from Network Provider
                if (networkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000 * 60,
                            10, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        updateCoordinates();
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // Skipped when the network provider already produced a fix, so a GPS fix never
                    // replaces it here.
                    if (location == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                1000 * 60,
                                10, this);
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            updateCoordinates();
                        }
                    }
                }
                // The fix is read; no update is used after it, so the listener is released.
                locationManager.removeUpdates(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    /**
     * With a null location the previous coordinates are kept. Before any fix they stay at 0.0.
     */
    public void updateCoordinates() {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            altitude = location.getAltitude();
        }
    }

    /**
     * Returns 0.0 when no fix has ever been obtained, so callers should check canGetLocation or
     * the location first.
     */
    public double getLatitude(){
        if(location != null){
            latitude = location.getLatitude();
        }
        return latitude;
    }

    public double getLongitude(){
        if(location != null){
            longitude = location.getLongitude();
        }
        return longitude;
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    public void showSettingsAlert(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(R.string.gps_name);

            builder.setMessage(R.string.action_settings);

            builder.setPositiveButton(R.string.settings, new OpenSettingsListener(GPSTracker.this));
            builder.setNegativeButton(R.string.home, new CancelSettingsListener(GPSTracker.this));

            // Showing Alert Message
            builder.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Left empty, so location only changes when getLocation reads a last-known fix again.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
