/*
 * Translates lists of Android feature names, ABI names and density strings into long bitmasks, one
 * bit per known name. Each table maps a name to a distinct power of two. The mask methods OR
 * together the bits of every listed name found in a table and ignore unknown names. The tables are
 * public, static and mutable, so any change to them changes the masks that later callers compute.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class DeviceFlags {

    /**
     * Bit values run from 0x1 up to 0x4000000000000000, and 0x2 is not used. Every value must stay
     * a distinct power of two, because two features sharing a bit could not be told apart in the
     * mask.
     */
    public static HashMap<String, Long> featureFlags = new HashMap<String, Long>() {{
        put("android.hardware.audio.low_latency", 0x1L);
        put("android.hardware.bluetooth", 0x4L);
        put("android.hardware.camera", 0x8L);
        put("android.hardware.camera.autofocus", 0x10L);
        put("android.hardware.camera.flash", 0x20L);
        put("android.hardware.camera.front", 0x40L);
        put("android.hardware.location", 0x80L);
        put("android.hardware.location.network", 0x100L);
        put("android.hardware.location.gps", 0x200L);
        put("android.hardware.microphone", 0x400L);
        put("android.hardware.nfc", 0x800L);
        put("android.hardware.sensor.accelerometer", 0x1000L);
        put("android.hardware.sensor.barometer", 0x2000L);
        put("android.hardware.sensor.compass", 0x4000L);
        put("android.hardware.sensor.gyroscope", 0x8000L);
        put("android.hardware.sensor.light", 0x10000L);
        put("android.hardware.sensor.proximity", 0x20000L);
        put("android.hardware.screen.landscape", 0x40000L);
        put("android.hardware.screen.portrait", 0x80000L);
        put("android.hardware.telephony", 0x100000L);
        put("android.hardware.telephony.cdma", 0x200000L);
        put("android.hardware.telephony.gsm", 0x400000L);
        put("android.hardware.type.television", 0x800000L);
        put("android.hardware.faketouch", 0x1000000L);
        put("android.hardware.faketouch.multitouch.distinct", 0x2000000L);
        put("android.hardware.faketouch.multitouch.jazzhand", 0x4000000L);
        put("android.hardware.touchscreen", 0x8000000L);
        put("android.hardware.touchscreen.multitouch", 0x10000000L);
        put("android.hardware.touchscreen.multitouch.distinct", 0x20000000L);
        put("android.hardware.touchscreen.multitouch.jazzhand", 0x40000000L);
        put("android.hardware.usb.host", 0x80000000L);
        put("android.hardware.usb.accessory", 0x100000000L);
        put("android.hardware.wifi", 0x200000000L);
        put("android.software.live_wallpaper", 0x400000000L);
        put("android.software.sip", 0x800000000L);
        put("android.software.sip.voip", 0x1000000000L);
        put("android.hardware.audio.output", 0x2000000000L);
        put("android.hardware.audio.pro", 0x4000000000L);
        put("android.hardware.bluetooth_le", 0x8000000000L);
        put("android.hardware.camera.any", 0x10000000000L);
        put("android.hardware.camera.capability.manual_post_processing", 0x20000000000L);
        put("android.hardware.camera.capability.manual_sensor", 0x40000000000L);
        put("android.hardware.camera.capability.raw", 0x80000000000L);
        put("android.hardware.camera.external", 0x100000000000L);
        put("android.hardware.camera.level.full", 0x200000000000L);
        put("android.hardware.type.automotive", 0x400000000000L);
        put("android.hardware.type.watch", 0x800000000000L);
        put("android.hardware.fingerprint", 0x1000000000000L);
        put("android.hardware.gamepad", 0x2000000000000L);
        put("android.hardware.consumerir", 0x4000000000000L);
        put("android.hardware.nfc.hce", 0x8000000000000L);
        put("android.hardware.opengles.aep", 0x10000000000000L);
        put("android.hardware.sensor.ambient_temperature", 0x20000000000000L);
        put("android.hardware.sensor.hifi_sensors", 0x40000000000000L);
        put("android.hardware.sensor.heartrate", 0x80000000000000L);
        put("android.hardware.sensor.heartrate.ecg", 0x100000000000000L);
        put("android.hardware.sensor.relative_humidity", 0x200000000000000L);
        put("android.hardware.sensor.stepcounter", 0x400000000000000L);
        put("android.hardware.sensor.stepdetector", 0x800000000000000L);
        put("android.hardware.wifi.direct", 0x1000000000000000L);
        put("android.software.webview", 0x2000000000000000L);
        put("android.software.input_methods", 0x4000000000000000L);
    }};

    /**
     * arm64 and arm64-v8a have separate bits, so a device reporting either name sets a different
     * bit.
     */
    public static HashMap<String, Long> abiFlags = new HashMap<String, Long>() {{
        put("armeabi", 0x01L);
        put("armeabi-v7a", 0x02L);
        put("mips", 0x04L);
        put("x86", 0x08L);
        put("arm64", 0x10L);
        put("arm64-v8a", 0x20L);
        put("mips64", 0x40L);
        put("x86_64", 0x80L);
    }};

    /**
     * Screen size bucket names map to the bits 0x01 through 0x08, one per bucket.
     */
    public static HashMap<String, Long> screenSizeFlags = new HashMap<String, Long>() {{
        put("small", 0x01L);
        put("normal", 0x02L);
        put("large", 0x04L);
        put("xlarge", 0x08L);
    }};

    /**
     * Keys are decimal densityDpi strings, as DeviceInfo builds them. Any other dpi, for example
     * 480, has no entry and contributes nothing.
     */
    public static HashMap<String, Long> densityFlags = new HashMap<String, Long>() {{
        put("160", 0x01L);
        put("240", 0x02L);
        put("320", 0x04L);
    }};

    /**
     * Keys are lowercase, and HashMap lookup is case-sensitive, so a vendor name must match
     * exactly to set its bit.
     */
    public static HashMap<String, Long> gpuFlags = new HashMap<String, Long>() {{
        put("mali", 0x01L);
        put("adreno", 0x02L);
        put("powervr", 0x04L);
        put("tegra", 0x08L);
    }};

    /**
     * Lookups are exact and case-sensitive, and unknown or repeated names add no new bits.
     * Example: the list [android.hardware.wifi, foo] gives 0x200000000 before the final OR.
     */
    public static long featureMask(List<String> packageList){
        long featureMask = 0;
        for (String s : packageList) {
            Long flag = featureFlags.get(s);
            if (flag != null) featureMask |= flag;
        }
        // 0x40000 and 0x80000 equal the screen.landscape and screen.portrait entries, so both bits
        // are always reported. An empty list returns 0xC0000, and the wifi example returns
        // 0x2000C0000.
        return featureMask | 0x40000 | 0x80000;

    }

    /**
     * Uses the same OR scheme without any added bits. Example: [320] gives 0x04, while an empty
     * list or [480] gives 0.
     */
    public static long densityMask(List<String> densityList){
        long densityMask = 0;
        for (String s : densityList) {
            Long flag = densityFlags.get(s);
            if (flag != null) densityMask |= flag;
        }
        return densityMask;

    }

    /**
     * Example: [arm64-v8a, armeabi-v7a, armeabi, ""] gives 0x20 | 0x02 | 0x01 = 0x23, because the
     * empty string matches nothing.
     */
    public static long abiMask(List<String> abiList){
        long abiMask = 0;
        for (String s : abiList) {
            Long flag = abiFlags.get(s);
            if (flag != null) abiMask |= flag;
        }
        return abiMask;
    }
}
