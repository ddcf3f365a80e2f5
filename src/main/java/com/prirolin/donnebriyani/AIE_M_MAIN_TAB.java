/*
 * Builds the five pages once, in onCreate, and hands them to a pager adapter that never changes
 * them. Whether a customer id is saved in Prefs decides the cart and profile pages. The tab bar
 * and pager are kept in step by one listener in each direction. The activity stores itself in the
 * static signIn field and keeps the profile tab's view in button. Dialog and permission callbacks
 * are passed on to the pages that the fragment manager holds.
 */
package com.prirolin.donnebriyani;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.telsanor.chennaimobiles.R;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

/**
 * The main tabbed screen: home, categories, cart (checkout, or sign-in for a guest), profile and
 * store locations pages in a view pager under a tab bar. Back twice within two seconds exits.
 */
public class AIE_M_MAIN_TAB extends AppCompatActivity {
    /** The running main tabbed screen; its button is the profile tab, where a guest signs in. */
    static AIE_M_MAIN_TAB signIn;
    View button;
    ViewPager viewPager;
    /**
     * Set by the first back press. While it stays set, the next back press finishes the activity.
     */
    boolean exitPending;
    /**
     * Receives the delayed message posted on a back press.
     */
    private final Handler handler = new TabMessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_main_tab);
        viewPager = (ViewPager) findViewById(R.id.pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Any saved customer id other than 0 counts as signed in. 0 is also the default when
        // nothing is saved, so a guest gets the sign-in pages.
        boolean signedIn = Prefs.getInt(AIE_APP_CONSTANTS.CUSTOMER_ID, 0) != 0;
        // Order matters. Index 2 is the cart and index 3 the profile tab, which is read into
        // button below. Titles are matched to pages by index.
        Fragment[] pages = {new AIE_M_MAIN_T3(), new AIE_CATEGORY_LIST_NEW(),
                signedIn ? new AIE_M_PRIROLIN_CHECKOUT() : guestSignIn(), signedIn ? new AIE_M_REGISTRATION_EDIT_T3() : new AIE_M_REGISTRATION_T3(),
                new AIE_LOCATION()};
        viewPager.setAdapter(new MainTabPagerAdapter(getSupportFragmentManager(), pages));
        // The main_tabs array must hold at least five titles, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        for (int i = 0; i < pages.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        // This listener moves the tab bar when the pager is swiped. TabSelectedListener below
        // handles the opposite direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.addOnPageChangeListener(new PagePageChangeListener(this));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // Set only after the tabs exist, so anything reaching button through signIn finds it
        // filled in on the next line.
        signIn = this;
        // getTabAt(3) is the profile tab. On the guest path it holds a registration page.
        button = tabLayout.getTabAt(3).view;
    }

    /** A guest's cart page: sign in first, as the cart buttons ask. */
    private static Fragment guestSignIn() {
        Bundle args = new Bundle();
        // The flag sets this registration instance apart from the profile tab's, which gets no
        // arguments.
        args.putBoolean("checkout", true);
        Fragment registration = new AIE_M_REGISTRATION_T3();
        registration.setArguments(args);
        return registration;
    }

    /** The delivery date (1111) and time (1112) pickers of the cart page. */
    @Override
    protected Dialog onCreateDialog(int id) {
        AIE_M_PRIROLIN_CHECKOUT checkout = null;
        // Scans every attached page. If more than one checkout page is held, the last one found
        // wins.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof AIE_M_PRIROLIN_CHECKOUT) {
                checkout = (AIE_M_PRIROLIN_CHECKOUT) page;
            }
        }
        if (id == 1111) {
            // Opens on the checkout page's stored year, month and day. The platform picker counts
            // months from 0.
            return new DatePickerDialog(this, checkout.dateListener, checkout.year, checkout.month, checkout.day);
        }
        if (id == 1112) {
            // false asks for a 12-hour clock.
            return new TimePickerDialog(this, checkout.timeListener, checkout.hour, checkout.minute, false);
        }
        return super.onCreateDialog(id);
    }

    /** The home page asks for its permissions through this activity; the answer goes back to the pages. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every page receives every answer, so each page must ignore request codes it did not ask
        // for.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void selectTab(int position) {
        // The page-change listener added in onCreate then moves the tab bar as well.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            finish();
            return;
        }
        exitPending = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // Message 1 is posted after 2000 ms, the two-second window in which a second press exits.
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    static class MainTabPagerAdapter extends FragmentPagerAdapter {
        private final Fragment[] pages;

        MainTabPagerAdapter(FragmentManager fragmentManager, Fragment[] pages) {
            super(fragmentManager);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances every time. FragmentPagerAdapter asks only when its
            // fragment manager holds no page for that position yet.
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }
    }
}
