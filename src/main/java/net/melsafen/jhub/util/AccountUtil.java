/*
 * Stores, reads and removes the auth token under the single preference key PREFS_AUTH_TOKEN
 * through SdkPreferences.
 */
package net.melsafen.jhub.util;

import android.support.annotation.Keep;

import unnamed.SdkPreferences;

public class AccountUtil {

    public static String getAuthToken() {
        return SdkPreferences.getString("PREFS_AUTH_TOKEN");
    }

    public static void setAuthToken(String authToken) {
        SdkPreferences.putString("PREFS_AUTH_TOKEN", authToken);
    }

    @Keep
    public static void removeAccount() {
        SdkPreferences.remove("PREFS_AUTH_TOKEN");
    }
}
