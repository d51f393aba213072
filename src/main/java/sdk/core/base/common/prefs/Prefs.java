package sdk.core.base.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import boot.startup.Initializer;

/**
 * The SDK's own preferences, kept in one SharedPreferences file. Before Initializer has a
 * context, reads give the default and writes are dropped.
 */
public final class Prefs {

    private static final String FILE_NAME = "sdk_core_prefs";

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        Context context = Initializer.getContext();
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
