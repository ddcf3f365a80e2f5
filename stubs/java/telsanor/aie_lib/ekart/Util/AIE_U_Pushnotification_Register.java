package telsanor.aie_lib.ekart.Util;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.UUID;

/**
 * Stand-in for push registration (GCM is not served): registering keeps a local id in the
 * preferences and reports back.
 */
public class AIE_U_Pushnotification_Register {
    private static final String PUSH_ID = "push_registration_id";
    private final GCMRegCallback callback;

    public interface GCMRegCallback {
        void onRegistered();
    }

    public AIE_U_Pushnotification_Register(Context context, GCMRegCallback callback) {
        this.callback = callback;
    }

    public static String getRegistrationId(Context context) {
        return Prefs.getString(PUSH_ID, "");
    }

    public void execute() {
        Prefs.putString(PUSH_ID, UUID.randomUUID().toString());
        callback.onRegistered();
    }
}
