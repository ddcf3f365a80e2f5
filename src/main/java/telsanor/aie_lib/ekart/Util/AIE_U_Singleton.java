/*
 * Application subclass that initialises the Prefs store at start-up and holds one lazily created
 * Volley request queue for all network calls, reached through getInstance.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

/**
 * The application: sets up the preferences and holds the one Volley request queue.
 */
public class AIE_U_Singleton extends Application {
    private static AIE_U_Singleton instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity, so getInstance returns this object from then on; before
        // onCreate it returns null.
        instance = this;
        new Prefs.Builder().setContext(this).build();
    }

    public static AIE_U_Singleton getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The queue uses a disk cache in the app's cache directory under volley and
            // HttpURLConnection as transport; start launches its worker threads, and without it
            // queued requests would never run.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag lets callers cancel a group of requests together.
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
