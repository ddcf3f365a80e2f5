/*
 * Lists the user's saved addresses in a vertical RecyclerView with dividers, under a toolbar whose
 * icon shows an arrow. onCreate binds the views, wires the toolbar and the three add-address
 * controls, and loads the list. The text, the arrow image and the surrounding layout each get
 * their own AddAddressTextClickListener. onResume loads the list again, so addresses are requested
 * every time the screen comes back into view. Pressing back returns RESULT_OK to the caller.
 */
package com.prirolin.donnebriyani;

import Adapter.AIE_M_ADDRESS_ADAPTER;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenuDrawable.IconState;
import com.balysv.materialmenu.MaterialMenuDrawable.Stroke;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.DownloadData.AIE_D_GET_ADDRESS;
import telsanor.aie_lib.ekart.Model.AIE_M_ADDRESS;

import java.util.ArrayList;

import org.solovyev.android.views.llm.DividerItemDecoration;

public class AIE_ADDRESS_LIST extends Activity {
    ImageView arrowImage;
    RecyclerView addressRecycler;
    TextView addAddressText;
    RelativeLayout addAddressLayout;
    MaterialMenuIconToolbar menuToolbar;
    private int iconIndex;
    private Toolbar toolbar;
    /**
     * Being public and static, this value is shared by every instance of the activity and can be
     * read from other classes.
     */
    public static int resultCode = 0;
    /**
     * The same list object is passed to each new adapter created in setupAdapter.
     */
    protected ArrayList<AIE_M_ADDRESS> addresses = new ArrayList<AIE_M_ADDRESS>();

    /**
     * Maps 0 to 3 onto burger, arrow, X and check; any other value throws
     * IllegalArgumentException.
     */
    public static IconState iconStateFor(int index) {
        switch (index){
            case 0:   {
                return IconState.BURGER;
            }
            case 1:   {
                return IconState.ARROW;
            }
            case 2:   {
                return IconState.X;
            }
            case 3:   {
                return IconState.CHECK;
            }
        }

        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    // Always selects the arrow icon index.
    public static int resolveIndex(int currentIndex) {
        return 1;
    }

    /**
     * Builds the toolbar icon with -1 and a thin stroke and animates it to the arrow, since
     * resolveIndex returns 1. Navigation clicks are sent to AddressListNavigationListener.
     */
    private void setupToolbar() {
        toolbar = (Toolbar)findViewById(R.id.app_tool_bar);
        menuToolbar = new AddressListMenuToolbar(this,AIE_ADDRESS_LIST.this, -1,
                Stroke.THIN);
        iconIndex = resolveIndex(iconIndex);
        menuToolbar.animateState(AIE_ADDRESS_LIST.iconStateFor(iconIndex));
        toolbar.setNavigationOnClickListener(new AddressListNavigationListener(this));
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK has to be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * setupAdapter is called as soon as the AIE_D_GET_ADDRESS constructor returns. It binds a new
     * adapter over the addresses list in whatever state that list is in at that moment.
     */
    public void loadAddresses(){
        new AIE_D_GET_ADDRESS(this,new AddressListLoadCallback(this));
        setupAdapter();
    }

    public void setupAdapter(){
        AIE_M_ADDRESS_ADAPTER adapter = new AIE_M_ADDRESS_ADAPTER(this,addresses);
        addressRecycler.setAdapter(adapter);
    }

    public void setupClickListeners(){
        addAddressText.setOnClickListener(new AddAddressTextClickListener(this));
        arrowImage.setOnClickListener(new AddAddressTextClickListener(this));
        addAddressLayout.setOnClickListener(new AddAddressTextClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_address_list);
        // These views are bound before setupToolbar, setupClickListeners and loadAddresses run,
        // because all three dereference them.
        addressRecycler = (RecyclerView)findViewById(R.id.aie_product_list_rv);
        addAddressText = (TextView)findViewById(R.id.Add_address);
        addAddressLayout = (RelativeLayout)findViewById(R.id.add_address);
        arrowImage = (ImageView)findViewById(R.id.arrw_rgt);
        setupToolbar();
        setupClickListeners();
        loadAddresses();
        // The layout manager and divider are attached only after loadAddresses has already set an
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AIE_ADDRESS_LIST.this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,null);
        addressRecycler.addItemDecoration(dividerItemDecoration);
        addressRecycler.setLayoutManager(linearLayoutManager);

    }

    /**
     * onResume also runs right after onCreate, so addresses are loaded twice when the activity
     * first opens.
     */
    @Override
    protected void onResume(){
        super.onResume();
        loadAddresses();
    }


}
