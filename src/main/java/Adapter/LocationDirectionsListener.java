/*
 * Click handler for a location row that opens a maps directions URL. The device's current position
 * is the start and the row's stored coordinates are the destination. When the tracker cannot get a
 * location, it shows the tracker's settings alert instead and opens nothing.
 */
package Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirolin.donnebriyani.GPSTracker;

class LocationDirectionsListener implements View.OnClickListener {

    final AIE_LOCATION_ADAPTER adapter;
    final int position;


    LocationDirectionsListener(AIE_LOCATION_ADAPTER adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GPSTracker gpsTracker = new GPSTracker(adapter.activity);
        if (!gpsTracker.canGetLocation()) {
            gpsTracker.showSettingsAlert();
        } else {
            // For example, current position 13.08,80.27 and a row at 12.97,77.59 produce
            // "saddr=13.08,80.27&daddr=12.97,77.59". The row is read by the position captured when
            // the listener was made.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" +
                    gpsTracker.getLatitude() + "," + gpsTracker.getLongitude() +
                    "&daddr=" +
                    adapter.al_location.get(position).getLatitude() + "," +
                    adapter.al_location.get(position).getLongitude()));

            // Started from the adapter's activity with ACTION_VIEW, so any app that handles the
            // URL can open it.
            adapter.activity.startActivity(intent);
        }
    }
}
