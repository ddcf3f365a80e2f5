/*
 * Takes the downloaded addresses into the list screen and rebuilds its adapter.
 */
package com.prirolin.donnebriyani;

import java.util.ArrayList;

import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

/**
 * The customer's addresses have arrived: the list shows them.
 */
class AddressListLoadCallback implements AIE_U_REST_API_PROC.DownloadCallback {
    final AIE_ADDRESS_LIST owner;

    AddressListLoadCallback(AIE_ADDRESS_LIST owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Boolean status, Object data) {
        if (status) {
            // The cast assumes the download hands over an ArrayList of addresses. On a false
            // status the list is left as it was.
            owner.addresses = (ArrayList<AIE_M_ADDRESS>) data;
            owner.setupAdapter();
        }
    }
}
