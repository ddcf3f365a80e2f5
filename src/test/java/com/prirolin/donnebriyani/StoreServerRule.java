/*
 * A JUnit rule shared by the tests. before() resets the app's static state, starts the local
 * StoreServer and reports a connected Wi-Fi network, and after() stops the server. The static
 * helpers move a test through the app: startApp runs the splash through to the main tabbed screen,
 * page finds one of its fragments, started finds a started activity of a given class, and waitFor
 * runs Robolectric's main looper until a condition holds. The helpers rely on before() having run,
 * because start-up talks to the server.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import stubs.StoreServer;
import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.DA.AIE_D_DCL;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the local store server around each test, puts the device on Wi-Fi, and lets the main
 * looper run until a condition holds.
 */
public class StoreServerRule extends ExternalResource {
    /**
     * Package-visible so tests can stop the server partway through or read a customer's wishlist
     * from it.
     */
    StoreServer server;

    @Override
    protected void before() throws Throwable {
        // Each test is a fresh install: the app's singletons outlive a test in this JVM.
        Field database = AIE_D_DCL.class.getDeclaredField("instance");
        // The field is static, so set() takes a null target. Nulling it makes the next
        // getInstance() build a new database helper instead of reusing the previous test's helper.
        database.setAccessible(true);
        database.set(null, null);
        // An empty token makes start-up fetch a new one; StartTest checks that it is non-empty
        // afterwards and sets "stale" on top of this to force a 401.
        AIE_APP_CONSTANTS.setToken("");
        // The server is started before any activity is built, because the splash calls it as soon
        // as it is set up.
        server = StoreServer.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network lets the splash's network check pass; StartTest swaps it for
        // null to reach the settings dialog.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The launcher's real start-up against the server; returns the main tabbed screen it opens. */
    static AIE_M_MAIN_TAB startApp() {
        AIE_M_SPLASH_T3 splash = Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup().get();
        // getNextStartedActivity takes the Intent off the queue, so tests that call startApp
        // cannot read the splash's start again.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        AIE_M_MAIN_TAB mainTab = Robolectric.buildActivity(AIE_M_MAIN_TAB.class, next).setup().get();
        // A condition that is true at once still runs one round of the looper, which lets work
        // posted by the main screen's setup run before it is returned.
        waitFor(() -> true);
        return mainTab;
    }

    /** Waits for the app to start an activity of that class (other starts, such as permission requests, are passed over). */
    static Intent started(Class<?> activity) {
        // Each poll drains the whole started-activity queue and drops the Intents for other
        // classes; they are gone for later calls. An Intent with no component is passed over,
        // because there is no class name to compare.
        return waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The page of the main tabbed screen that is of the given class. */
    static <T> T page(AIE_M_MAIN_TAB mainTab, Class<T> type) {
        // Only fragments the manager holds right now are searched, and the first instance of the
        // type wins.
        for (Object fragment : mainTab.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Runs the main looper, 50 ms of device time a step, until the supplier gives a non-null, non-false value. */
    static <T> T waitFor(Supplier<T> condition) {
        // The deadline is 20 s of wall time, while device time moves 50 ms a round, so waits on
        // long device delays cost little real time.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // idle() runs what is due now, then idleFor moves the clock 50 ms and runs the delayed
            // tasks that fall due. A 2000 ms splash delay therefore takes about 40 rounds.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Any non-null value ends the wait except Boolean.FALSE. A Supplier<Boolean> acts as a
            // condition, and a supplier of an object returns it once present, such as a view
            // holder once its row is laid out.
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                // The real sleep gives the server and the app's background threads time to answer
                // between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail() throws, so the null return is never reached; it is there only because the method
        // must return a value.
        fail("condition not met in time");
        return null;
    }
}
