/*
 * Thin helpers over the support library for runtime permissions: one checks that all given
 * permissions are granted, the other passes a request straight to ActivityCompat.
 */
package telsanor.aie_lib.ekart.Util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions: whether they are granted, and asking for them.
 */
public class EasyPermissions {

    /**
     * With no permissions given, the loop does nothing and the result is true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                // The first permission that is not granted ends the check.
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity host, int requestCode, String rationale, String... perms) {
        // The outcome arrives in the host activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    /** The receivers act on the result themselves; nothing more is done with it here. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
    }
}
