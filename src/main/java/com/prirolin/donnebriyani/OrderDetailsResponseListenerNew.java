/*
 * Handles the order-details reply by its code field. 0 shows the details, 401 goes back through
 * fetchOrderDetails, and anything else shows a toast.
 */
package com.prirolin.donnebriyani;

import android.widget.Toast;

import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;

import org.json.JSONObject;

/**
 * The order's delivery details onto the screen; a stale token is renewed first.
 */
class OrderDetailsResponseListenerNew implements AIE_U_REST_API.OnRestCallback {
    final AIE_ORDER_CONFIRMATION_NEW owner;

    OrderDetailsResponseListenerNew(AIE_ORDER_CONFIRMATION_NEW owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        // optInt gives 0 when code is missing, so such a reply is shown as details.
        if (success && response.optInt("code") == 0) {
            owner.showOrderDetails(response);
        } else if (success && response.optInt("code") == 401) {
            // The owner passes itself as the context for the renewal.
            owner.fetchOrderDetails(owner);
        } else {
            Toast.makeText(owner, "Technical error, please retry", Toast.LENGTH_LONG).show();
        }
    }
}
