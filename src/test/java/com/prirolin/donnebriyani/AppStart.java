/*
 * Runs the app's start-up under Robolectric against the local store server from StoreServerRule.
 * The splash screen is built, and the activity it starts is opened from its intent. After three
 * seconds for the app to settle, the screen's visible texts are printed and the window is drawn
 * into target/screen.png.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static com.prirolin.donnebriyani.StoreServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the local store server and the launcher under Robolectric. The
 * real start-up runs; this plays the host only: it opens each activity the app starts, then
 * prints the screen reached with its texts and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public StoreServerRule store = new StoreServerRule();

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(AIE_M_SPLASH_T3.class).setup().get();
        Activity current = screen;
        // Robolectric records started activities without launching them, so the first started
        // intent is polled for and its class built here.
        Intent next = waitFor(() -> shadowOf(current).getNextStartedActivity());
        // The class comes from the intent's component, so only an explicit intent can be followed.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        long settled = System.currentTimeMillis() + 3000;
        // Polling for a fixed three seconds lets downloads and callbacks finish before the
        // capture.
        waitFor(() -> System.currentTimeMillis() > settled);
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size; native graphics mode makes the drawing
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only visible labels are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
