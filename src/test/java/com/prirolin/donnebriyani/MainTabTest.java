/*
 * Checks the main tabbed screen: choosing a tab moves the pager and moving the pager selects the
 * tab. Each page shown sends a local broadcast asking that page to refresh, collected here in
 * order once the main looper runs. A second back press within the hint time closes the screen, and
 * one after the hint has run out does not.
 */
package com.prirolin.donnebriyani;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the main tabbed screen's tabs and pages move together, ask the page shown to refresh, and back twice exits. */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    @Test
    public void tabsAndSwipesMoveTogetherAndAskThePageToRefresh() {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        List<String> refreshes = new ArrayList<>();
        // Records each refresh broadcast's action in the order it arrives.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("TAG_REFRESH_CATEGORY");
        filter.addAction("TAG_REFRESH_PROFILE");
        LocalBroadcastManager.getInstance(mainTab).registerReceiver(receiver, filter);
        TabLayout tabs = mainTab.findViewById(com.telsanor.chennaimobiles.R.id.tabs);

        tabs.getTabAt(1).select();
        assertEquals(1, mainTab.viewPager.getCurrentItem());
        mainTab.viewPager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
        // The broadcasts are delivered only when the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        // One refresh for each page shown, in order: the page at tab 1 asks for the category
        // refresh and the page at tab 3 for the profile refresh.
        assertEquals(List.of("TAG_REFRESH_CATEGORY", "TAG_REFRESH_PROFILE"), refreshes);
    }

    @Test
    public void backTwiceExitsButNotAfterTheHintExpires() {
        AIE_M_MAIN_TAB mainTab = StoreServerRule.startApp();
        // The first press shows the exit hint and keeps the screen open.
        mainTab.onBackPressed();
        assertFalse(mainTab.isFinishing());
        // After three seconds the hint has run out, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mainTab.onBackPressed();
        assertFalse(mainTab.isFinishing());
        // This press comes right after the previous one, inside the hint time, so the screen
        // finishes.
        mainTab.onBackPressed();
        assertTrue(mainTab.isFinishing());
    }
}
