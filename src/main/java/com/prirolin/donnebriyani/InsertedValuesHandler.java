/*
 * Handler tied to the add-address activity that shows an "inserted values" toast through the
 * activity's application context for every message, ignoring what the message holds. It uses the
 * no-argument Handler constructor, so it runs on the looper of the thread that created it.
 */
package com.prirolin.donnebriyani;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class InsertedValuesHandler extends Handler {
        final AIE_M_ADD_ADDRESS_T3 owner;

        InsertedValuesHandler(AIE_M_ADD_ADDRESS_T3 owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            Toast.makeText(owner.getApplicationContext(), "inserted values", Toast.LENGTH_SHORT).show();
        }
    }
