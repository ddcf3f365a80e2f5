/*
 * Dials a branch. A tap opens the dialer with the phone number of the location at the stored
 * position in the adapter's list.
 */
package Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on a branch's underlined phone number puts it in the dialer.
 */
class LocationCallListener implements View.OnClickListener {
    final AIE_LOCATION_ADAPTER adapter;
    final int position;

    LocationCallListener(AIE_LOCATION_ADAPTER adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the number and places no call. The list is read at tap time,
        // as it is then.
        adapter.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.al_location.get(position).getPhoneno())));
    }
}
