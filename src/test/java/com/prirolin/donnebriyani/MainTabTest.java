package com.prirolin.donnebriyani;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.os.Looper;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the main tabbed screen; back twice in a row exits, a single back does not. */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    @Test
    public void backTwiceExitsButNotAfterTheHintExpires() {
        AIE_M_MAIN_TAB mainTab = Robolectric.buildActivity(AIE_M_MAIN_TAB.class).setup().get();
        mainTab.onBackPressed();
        assertFalse(mainTab.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mainTab.onBackPressed();
        assertFalse(mainTab.isFinishing());
        mainTab.onBackPressed();
        assertTrue(mainTab.isFinishing());
    }
}
