/*
 * initSdk must run first: it stores the application context, parses the IABS entries into a static
 * map, hands the public key to BaseApiClient and builds the private key. getContext, getApkSize
 * and hasPermission need that context to be set.
 */
package net.melsafen.jhub;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.File;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseApiClient;

/**
 * Entry point of the bundled store SDK: keeps the application context and what the app hands over
 * at start-up.
 */
public final class CharkhoneSdkApp {
    public static final String TAG = "CharkhoneSDK";

    /**
     * Signs the SDK's requests (BaseApiClient); null when the app gave no usable key, and the
     * requests then go unsigned.
     */
    public static RSAPrivateKey privateKey;

    // The version shown on the purchase screen ("v.4.1").
    private static final int SDK_VERSION = 41;

    private static Context context;
    /**
     * Filled by initSdk and never cleared, so a second call adds to or overwrites earlier entries.
     */
    private static final Map<String, String> properties = new HashMap<>();

    /**
     * Each IABS entry is "name=value": "publicKey" is the store's key its replies are checked with
     * (base64 X.509), "privateKey" the app's request key (base64 PKCS#8); the others are screen
     * settings read by getProperty ("bg.color", "title.color", "gray.text.color", "first.color",
     * "text.color").
     */
    public static void initSdk(Application application, String[] iabs) {
        context = application;
        for (String entry : iabs) {
            int separator = entry.indexOf('=');
            // Splits at the first '=' only, so "k=v=w" gives name "k" and value "v=w", and base64
            // padding survives. Entries with no '=' or nothing before it are skipped.
            if (separator > 0) {
                properties.put(entry.substring(0, separator).trim(), entry.substring(separator + 1).trim());
            }
        }
        // Passes null when the app gave no such entry.
        BaseApiClient.setPublicKey(properties.get("publicKey"));
        try {
            privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(properties.get("privateKey"), Base64.NO_WRAP)));
        } catch (Exception e) {
            privateKey = null;
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * A setting given in IABS, or null when the app gave none.
     */
    public static String getProperty(String name) {
        return properties.get(name);
    }

    /**
     * Size in bytes of the app's installed package file, or null when it cannot be read.
     */
    public static Long getApkSize() {
        String sourceDir = context.getApplicationInfo().sourceDir;
        File apk = sourceDir != null ? new File(sourceDir) : null;
        // Null when the path is missing or does not name a regular file.
        return apk != null && apk.isFile() ? apk.length() : null;
    }

    public static Integer getMarketVersion() {
        return SDK_VERSION;
    }

    public static boolean hasPermission(String permission) {
        // True if the calling process or this app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
