/*
 * Typed string and boolean storage over Android SharedPreferences, spread across several
 * preference files. Every read and write first routes its key through getPreferences, which picks
 * the file from the key's prefix: keys made by unversionedKey, like all the public constants, go
 * to one file and keys made by versionedKey to another. The context field must be set, normally by
 * AppPreferencesMembersInjector, before any get or set, since every file lookup goes through it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

public final class AppPreferences {

    /**
     * Registered keys without a prefix; the static block creates both collections empty and
     * nothing in this class adds to them.
     */
    private static final Collection<String> teleCupKeys;

    private static final Collection<String> defaultPrefsKeys;

    /**
     * Example: unversionedKey("KEY_ACCOUNT_PHONE_NUMBER") yields
     * "UNVERSIONED_KEY_ACCOUNT_PHONE_NUMBER", which getPreferences routes to the "telecup_uv"
     * file.
     */
    public static final String phoneNumberKey = unversionedKey("KEY_ACCOUNT_PHONE_NUMBER");

    public static final String otpCodeRegexKey = unversionedKey("KEY_OTP_CODE_REGEX");

    public static final String passwordSetKey = unversionedKey("KEY_ACCOUNT_PASSWORD_SET");

    public static final String nicknameKey = unversionedKey("ACCOUNT_NICKNAME");

    public static final String operatorTypeKey = unversionedKey("OPERATOR_TYPE");

    public static final String avatarUrlKey = unversionedKey("ACCOUNT_AVATAR_URL");

    public static final String hockeyAppUrlKey = unversionedKey("HOCKEY_APP_URL");

    public static final String accessTokenKey = unversionedKey("ACCESS_TOKEN");

    public static final String refreshTokenKey = unversionedKey("REFRESH_TOKEN");

    public static final String favoriteSelectionTokenKey = unversionedKey("FAVORITE_SELECTION_TOKEN");

    public static final String fireBaseSentTokenKey = unversionedKey("FIRE_BASE_SENT_TOKEN");

    public static final String originKey = unversionedKey("ORIGIN_RBapp2");

    public static final String serialNumberSentKey = unversionedKey("KEY_IS_SERYAL_NUMBER_HAS_BEEN_SENT");

    public Context context;

    /**
     * Public so callers can build keys for the versioned file; versionedKey("X") gives
     * "VERSIONED_X".
     */
    public static String versionedKey(String key) {
        return "VERSIONED_" + key;
    }

    private static String unversionedKey(String key) {
        return "UNVERSIONED_" + key;
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a failed disk write
     * is not reported to the caller.
     */
    public final void setString(String key, String value) {
        getEditor(key)
                .putString(key, value)
                .apply();
    }

    public final void setBoolean(String key, boolean value) {
        getEditor(key)
                .putBoolean(key, value)
                .apply();
    }

    public final String getString(String key, String defaultValue) {
        SharedPreferences prefs = getPreferences(key);
        return prefs.getString(key, defaultValue);
    }

    /**
     * A key that was never written reads as false.
     */
    public final boolean getBoolean(String key) {
        SharedPreferences prefs = getPreferences(key);
        return prefs.getBoolean(key, false);
    }

    // The key's prefix or registration decides which preference file holds it.
    private SharedPreferences getPreferences(String key) {
        if (key.startsWith("VERSIONED_")) {
            return context.getSharedPreferences("telecup_1318", Context.MODE_PRIVATE);
        } else if (key.startsWith("UNVERSIONED_")) {
            return context.getSharedPreferences("telecup_uv", Context.MODE_PRIVATE);
        } else if (teleCupKeys.contains(key)) {
            return context.getSharedPreferences("TeleCup", Context.MODE_PRIVATE);
        } else if (defaultPrefsKeys.contains(key)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            // A key with neither prefix and not in the two collections lands here; with both
            // collections empty, only prefixed keys pass.
            throw new IllegalArgumentException("Invalid key: " + key);
        }
    }

    private SharedPreferences.Editor getEditor(String key) {
        return getPreferences(key).edit();
    }

    static {
        teleCupKeys = new ArrayList<>();
        defaultPrefsKeys = new ArrayList<>();
    }
}
