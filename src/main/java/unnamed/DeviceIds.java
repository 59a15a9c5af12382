/*
 * Derives device identifiers and converts digits for display. getDeviceId prefers the telephony ID
 * and otherwise hashes a serial read through getSystemProperty into a 15-char "99" ID.
 * getFallbackDeviceId hashes the build fingerprint into a "00" ID.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Locale;

public final class DeviceIds {

    public static String getDeviceId(Context context) {
        String deviceUid = null;
        try {
            TelephonyManager utm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception here, such as a SecurityException, leaves the ID null and leads to the
            // serial-number path.
            deviceUid = utm.getDeviceId();
        } catch (Exception e) {
        }

        if (deviceUid == null) {
            deviceUid = getSystemProperty("ro.serialno", getSystemProperty("ril.serialnumber", "000000000000000"));

            // When the lookups give back that default, it is returned unchanged.
            if (!"000000000000000".equals(deviceUid)) {
                long customPersianDeviceId = 1;
                char[] chars = deviceUid.toCharArray();
                for (int i = 0; i < chars.length; ++i) {
                    // Each char code is weighted by 10^i and the sum is kept below 10^13. For
                    // "AB": 1+65 gives 66, then 66+66*10 gives 726, which formats as
                    // 990000000000726.
                    customPersianDeviceId = (long) (customPersianDeviceId + chars[i] * Math.pow(10.0, i)) % 10000000000000L;
                }

                return String.format(Locale.US, "99%013d", customPersianDeviceId);
            }
        }

        return deviceUid;
    }

    public static String getFallbackDeviceId() {
        try {
            BigInteger bigFpb = new BigInteger(Build.FINGERPRINT.getBytes());
            // mod with a positive modulus never returns a negative number, so %013d gives 13
            // digits after the "00" prefix.
            BigInteger bigMod = bigFpb.multiply(BigInteger.valueOf(Build.FINGERPRINT.hashCode())).mod(BigInteger.valueOf(10000000000000L));
            Long fallbackId = bigMod.longValue();

            return String.format(Locale.US, "00%013d", fallbackId);
        } catch (Exception e) {
            return "111111111111111";
        }
    }

    public static String toLocalDigits(String num) {
        if (num != null) {
            StringBuffer b = new StringBuffer();

            for (int x = 0; x < num.length(); x++) {
                char c = num.charAt(x);
                if (c >= '0' && c <= '9') {
                    // Each ASCII digit is shifted by 1728 code points, one char for one, so the
                    // length and offsets stay the same; '5' becomes U+06F5.
                    c += 1728;
                }
                b.append(c);
            }

            num = b.toString();
        }

        return num;
    }

    public static String getSystemProperty(String key, String def) {
        try {
            Class<?> spClass = Class.forName("android.os.SystemProperties");

            Method method = spClass.getMethod("get", String.class, String.class);

            // get is static, so the receiver argument is ignored; any reflection failure returns
            // def.
            return (String) method.invoke(spClass, key, def);
        } catch (Exception ex) {
            return def;
        }
    }
}
