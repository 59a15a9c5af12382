/*
 * Builds a device fingerprint. getDeviceHash gathers the telephony device id, the Android ID, the
 * brand, the manufacturer and the wlan0 MAC address, joins them with no separators and passes the
 * result to EncryptionUtils.sha1Hex. Each reader turns its own failure into an empty string or a
 * fixed fallback, so a missing source changes the hash instead of stopping it. context must be
 * set, as DeviceIdentifier_MembersInjector does, before a hash is requested.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.evtedor.wordcup.utils.EncryptionUtils;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

public final class DeviceIdentifier {
  public Context context;

  private String getTelephonyId() {
    TelephonyManager manager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    try {
      // Any Throwable here yields an empty part.
      return manager.getDeviceId() == null ? "" : manager.getDeviceId();
    } catch (Throwable e) {
      return "";
    }
  }

  private String getAndroidId() {
    try {
      return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    } catch (Throwable e) {
      return "";
    }
  }

  private static String getBrand() {
    try {
      return Build.BRAND;
    } catch (Throwable e) {
      return "";
    }
  }

  private static String getManufacturer() {
    try {
      return Build.MANUFACTURER;
    } catch (Throwable e) {
      return "";
    }
  }

  public final String getDeviceHash() {
    final String tid = getTelephonyId();
    final String aid = getAndroidId();
    final String brand = getBrand();
    final String manufacturer = getManufacturer();
    final String wt = getWifiMacAddress();
    try {
      // The order of the parts fixes the hash; a null Android ID is joined as the text "null".
      return EncryptionUtils.sha1Hex(tid + aid + brand + manufacturer + wt);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return "";
  }

  private static String getWifiMacAddress() {
    try {
      List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : all) {
        if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

        byte[] macBytes = nif.getHardwareAddress();
        if (macBytes == null) {
          return "";
        }

        StringBuilder res1 = new StringBuilder();
        for (byte b : macBytes) {
          // Each byte becomes two uppercase hex digits and a colon, so bytes 0A and FF give
          // "0A:FF" once the trailing colon is removed.
          res1.append(String.format("%02X:", b));
        }

        if (res1.length() > 0) {
          res1.deleteCharAt(res1.length() - 1);
        }
        return res1.toString();
      }

    } catch (Exception ex) {
    }
    // This fallback is returned when no wlan0 interface exists or listing the interfaces throws.
    return "02:00:00:00:00:00";
  }
}
