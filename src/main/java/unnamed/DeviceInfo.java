/*
 * Gathers device identifiers and capability bitmasks into a static cache map and copies them into
 * a ReqClientData request. loadIdentifiers reads the device id and network operator name.
 * collectInfo builds the map from the screen layout, the ids, the ABI, density and feature masks
 * from DeviceFlags, the wlan0 hardware address and a gpu mask, and rebuilds it when forced or when
 * the gpu entry is absent or "0". fillRequest reads the map back and parses the numeric entries
 * from strings. Exceptions are swallowed throughout, so a partly filled map or request can result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.json.ReqClientData;

public final class DeviceInfo {

	/**
	 * Cached identifiers are null until loadIdentifiers runs; after that its fallbacks keep both
	 * non-null.
	 */
	private static String imei, netOperator;
	/**
	 * Numeric masks are stored here as decimal strings, and fillRequest parses them back.
	 */
	private static HashMap<String, Object> infoMap;

	private static Map<String, Object> collectInfo(boolean block) {
		// Missing identifiers trigger refresh, which itself rebuilds the map through
		// collectInfo(true) before this call continues.
		if (imei == null || netOperator == null) refresh();
		// gpuMask is written last, as -1, so a build cut short by an exception leaves it null and
		// the next call rebuilds. A completed map is reused unless block is true.
		if (block || infoMap == null || infoMap.get("gpuMask") == null || infoMap.get("gpuMask").equals("0")) {
			infoMap = new HashMap<>();
			try {
				String screenLayout;
				switch (CharkhoneSdkApp.getContext().getResources().getConfiguration().screenLayout
						& Configuration.SCREENLAYOUT_SIZE_MASK) {
					case Configuration.SCREENLAYOUT_LONG_MASK:
						screenLayout = "LONG_MASK";
						break;
					case Configuration.SCREENLAYOUT_LONG_NO:
						screenLayout = "LONG_NO";
						break;
					case Configuration.SCREENLAYOUT_LONG_YES:
						screenLayout = "LONG_YES";
						break;
					case Configuration.SCREENLAYOUT_SIZE_LARGE:
						screenLayout = "LARGE";
						break;
					case Configuration.SCREENLAYOUT_SIZE_NORMAL:
						screenLayout = "NORMAL";
						break;
					case Configuration.SCREENLAYOUT_SIZE_SMALL:
						screenLayout = "SMALL";
						break;
					case Configuration.SCREENLAYOUT_SIZE_XLARGE:
						screenLayout = "XLARGE";
						break;
					case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
					default:
						screenLayout = "UNDEFINED";
						break;
				}

				infoMap.put("layout", screenLayout);
				infoMap.put("imei", imei);
				infoMap.put("netIdent", netOperator);
				long nativeMask = computeAbiMask();
				infoMap.put("nativeMask", String.valueOf(nativeMask));

				ArrayList<String> densityList = new ArrayList<String>();
				// Example: a densityDpi of 320 becomes the string 320 and the mask 0x04; values
				// absent from DeviceFlags give 0.
				densityList.add("" + CharkhoneSdkApp.getContext().getResources().getDisplayMetrics().densityDpi);
				long densityMask = DeviceFlags.densityMask(densityList);
				infoMap.put("densityMask", String.valueOf(densityMask));

				long featureMask = computeFeatureMask();
				infoMap.put("featureMask", String.valueOf(featureMask));
				infoMap.put("macAddress", readMacAddress());
				infoMap.put("gpuMask", "-1");

			} catch (Exception e) {
			}
		}
		return infoMap;
	}

	public static void loadIdentifiers() {
		try {
			imei = DeviceIds.getDeviceId(CharkhoneSdkApp.getContext());
			TelephonyManager telMan = (TelephonyManager) CharkhoneSdkApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
			netOperator = telMan.getNetworkOperatorName();
		} catch (Exception e) {
		}

		// Runs outside the try, so the fallbacks apply even when a lookup threw. A null or
		// all-zero id is replaced with DeviceIds.getFallbackDeviceId, and a null operator becomes
		// Unknown.
		imei = (imei == null || "000000000000000".equals(imei)) ?
				DeviceIds.getFallbackDeviceId() : imei;
		netOperator = netOperator == null ? "Unknown" : netOperator;
	}

	/**
	 * The Build fields come straight from android.os.Build; everything else is read from the
	 * cached map.
	 */
	public static void fillRequest(ReqClientData data) {
		collectInfo(false);
		try {
			data.setBrand(Build.BRAND);
			data.setModel(Build.MODEL);
			data.setFingerprint(Build.FINGERPRINT);
			data.setApiLevel(Build.VERSION.SDK_INT);
			data.setLayout((String) infoMap.get("layout"));
			data.setImei((String) infoMap.get("imei"));
			data.setNetIdent((String) infoMap.get("netIdent"));
			// A missing map entry makes parseLong throw, and the catch then skips every remaining
			// setter, so the later request fields stay unset.
			data.setNativeMask(Long.parseLong((String) infoMap.get("nativeMask")));
			data.setDensityMask(Long.parseLong((String) infoMap.get("densityMask")));
			data.setFeatureMask(Long.parseLong((String) infoMap.get("featureMask")));
			data.setMacAddress((String) infoMap.get("macAddress"));
			data.setGpuMask(Long.parseLong((String) infoMap.get("gpuMask")));
		} catch (Exception e) {
		}
	}

	/**
	 * Forces both an identifier reload and a full map rebuild, discarding the cached values.
	 */
	public static void refresh() {
		loadIdentifiers();
		collectInfo(true);
	}

	/**
	 * A null feature array yields an empty list, which still produces the two screen bits that
	 * DeviceFlags.featureMask always adds.
	 */
	private static long computeFeatureMask() {
		FeatureInfo[] fArr = CharkhoneSdkApp.getContext().getPackageManager().getSystemAvailableFeatures();
		ArrayList<String> packageList = new ArrayList<String>();
		if (fArr != null)
			for (FeatureInfo fi : fArr) {
				packageList.add(fi.name);
			}
		return DeviceFlags.featureMask(packageList);
	}

	private static long computeAbiMask() {
		ArrayList<String> abiList = new ArrayList<String>();
		abiList.add(Build.CPU_ABI);
		abiList.add(Build.CPU_ABI2);
		// Absent properties default to empty strings, which match no ABI entry.
		abiList.add(DeviceIds.getSystemProperty("ro.product.cpu.abi3", ""));
		abiList.add(DeviceIds.getSystemProperty("ro.product.cpu.abi4", ""));

		// The list may repeat names, which is harmless because OR is idempotent. Example:
		// arm64-v8a, armeabi-v7a and armeabi give 0x23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
				Build.SUPPORTED_ABIS != null) {
			for (String abi : Build.SUPPORTED_ABIS) {
				abiList.add(abi);
			}
		}

		return DeviceFlags.abiMask(abiList);
	}

	/**
	 * Returns the wlan0 hardware address, "" when it has none,
	 * or a placeholder address when wlan0 is not found.
	 */
	private static String readMacAddress() {
		String wlan0 = "wlan0";
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface ni : interfaces) {
				// Only the first interface named wlan0, in any letter case, is used.
				if (!ni.getName().equalsIgnoreCase(wlan0)) continue;

				byte[] macBytes = ni.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}
				StringBuilder buf = new StringBuilder();
				for (byte b : macBytes) {
					// Each byte gives two uppercase hex digits and a colon, with negative bytes
					// shown unsigned. Example: 0x0A and 0xFF give 0A:FF: before the trailing colon
					// is cut.
					buf.append(String.format(Locale.US, "%02X:", b));
				}
				if (buf.length() > 0) {
					buf.deleteCharAt(buf.length() - 1);
				}
				return buf.toString();
			}
		} catch (Exception ex) {
		}
		return "02:00:00:00:00:00";
	}
}
