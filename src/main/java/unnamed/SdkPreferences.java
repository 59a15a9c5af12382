/*
 * Thin static wrapper over one private SharedPreferences file. Every call reaches it through
 * CharkhoneSdkApp.getContext(), so that context must be available first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import net.melsafen.jhub.CharkhoneSdkApp;

public final class SdkPreferences {

    /**
     * One hour: 60 * 60 * 1000 = 3,600,000 ms.
     */
    public static long cacheTimeoutMillis = 60 * 60 * 1000;

    private static SharedPreferences getPreferences() {
        return CharkhoneSdkApp.getContext().getSharedPreferences("charkhone_inapp_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk asynchronously, but a later read in the same process already sees
        // the new value.
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        // An absent key reads as 0, which cannot be told apart from a stored 0.
        return getPreferences().getLong(key, 0);
    }

    public static String getStringOrDefault(String key, String defaultString) {
        return getPreferences().getString(key, defaultString);
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
