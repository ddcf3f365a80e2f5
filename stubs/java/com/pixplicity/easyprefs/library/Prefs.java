package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stand-in for the EasyPrefs library (not served): static access to the app's default
 * SharedPreferences, with the members the app calls.
 */
public final class Prefs {
    private static SharedPreferences preferences;

    public static final class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Always the default SharedPreferences; the library's builder can also choose a file name
         * and mode.
         */
        public void build() {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Called before build(), this hits a null field, while the library throws its own error asking
     * for initialisation.
     */
    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static double getDouble(String key, double defValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defValue)));
    }

    public static void putDouble(String key, double value) {
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }
}
