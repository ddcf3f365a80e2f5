/*
 * Robolectric shadow for Toast whose text toasts carry a view, a LinearLayout holding one TextView
 * with the toast's text, so app code that reads or changes a toast's view finds something there.
 */
package com.prirolin.donnebriyani;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's toast as a device gives it to an app that targets SDK 28: a text toast has a view, a
 * layout holding its text.
 */
@Implements(Toast.class)
public class DeviceToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // The base shadow builds the toast and keeps its text, so ShadowToast.getTextOfLatestToast
        // still reports it.
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        // Without this view, code calling getView on a text toast would get nothing to work with.
        toast.setView(layout);
        return toast;
    }
}
