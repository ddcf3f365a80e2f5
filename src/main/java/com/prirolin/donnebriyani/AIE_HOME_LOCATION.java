/*
 * Lets the user choose a delivery location from a list loaded by AIE_D_GET_DELIVERY_LOCATION, with
 * a search field watched by BranchSearchWatcher. If the cart is not empty on entry, a dialog warns
 * that picking a new location clears the cart. Proceed goes to ClearCartDialogListener and Cancel
 * goes to LocationExitDialogListener. Otherwise the row-click and search listeners are attached
 * immediately.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.DA.AIE_D_CART_QRY;
import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_DELIVERY_LOCATION;
import telsanor.aie_lib.ekart.Model.AIE_M_STORE_LOCATION;
import telsanor.aie_lib.ekart.Util.RecyclerItemClickListener;

import java.util.ArrayList;

public class AIE_HOME_LOCATION extends Activity {
    ImageView backArrow;
    RecyclerView locationRecycler;
    ProgressBar progressBar;
    ArrayList<AIE_M_STORE_LOCATION> storeLocations;
    /**
     * Starts as an empty list, whereas storeLocations stays null until something assigns it.
     */
    ArrayList<AIE_M_STORE_LOCATION> filteredLocations = new ArrayList<AIE_M_STORE_LOCATION> ();
    EditText areaSearch;

    /**
     * Until this runs, tapping a row or typing in the search field does nothing. When the cart is
     * not empty, onCreate does not call it.
     */
    final void setupListeners() {
        locationRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new DeliveryLocationItemClickListener(this)));
        areaSearch.addTextChangedListener(new BranchSearchWatcher(this));
    }

    /**
     * The progress bar is shown before the download starts, and DeliveryLocationLoadCallback
     * receives this activity.
     */
    private void loadLocations(){
        progressBar.setVisibility(View.VISIBLE);
        new AIE_D_GET_DELIVERY_LOCATION(this,new DeliveryLocationLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_delivery_area);
        // Keeps the soft keyboard hidden when the screen opens, even though the screen has a text
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        backArrow = (ImageView)findViewById(R.id.back_arrw_img);
        locationRecycler = (RecyclerView)findViewById(R.id.aie_loc_recycler);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
        areaSearch = (EditText)findViewById(R.id.edtxt_area);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        locationRecycler.setLayoutManager(linearLayoutManager);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        backArrow.setOnClickListener(new LocationBackClickListener(this));
        loadLocations();
        AIE_D_CART_QRY qry = new AIE_D_CART_QRY();
        // The cart count is read with the application context, and a count of 0 skips the dialog.
        if(qry.getCartCount(getApplicationContext()) != 0) {
            new AlertDialog.Builder(AIE_HOME_LOCATION.this, R.style.myDialog)
                    .setTitle("Delete Cart Items")
                    .setMessage("On selecting new location ,Cart Items will be cleared !\n Do you want to proceed ?")
                    .setPositiveButton("Proceed", new ClearCartDialogListener(this))
                    .setNegativeButton("Cancel", new LocationExitDialogListener(this))
                    .show();
        }else{
            setupListeners();
        }


    }
}
