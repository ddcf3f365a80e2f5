/*
 * Row taps in the order history list react only to placeholder rows: an item whose text contains
 * "empty" gets a toast, and any other row does nothing.
 */
package com.prirolin.donnebriyani;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class OrderHistoryItemClickListener implements AdapterView.OnItemClickListener{

    final OrderHistoryActivity history;
    OrderHistoryItemClickListener(OrderHistoryActivity parent) {
        this.history = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Assumes the list holds Strings; any other item type fails this cast.
        String value = (String) history.listView.getItemAtPosition(i);
        if(value.contains("empty")){
            Toast.makeText(history.getApplicationContext(), "Nothing to display list is empty", Toast.LENGTH_LONG).show();
        }
    }
}
