/*
 * Gathers app and device details into a session request, gets an analytics session id from the
 * server and keeps it in memory and in the default shared preferences, then queues page-view and
 * push events on one background thread. trackPageView and trackPush check isEnabled and submit a
 * task to the single-thread executor, so queued events run one after another in submission order.
 * Each task calls getSessionId, which returns the id from memory, else from preferences, else from
 * a new server fetch. clearSessionId drops both copies so the next lookup fetches again. The
 * instance is a lazily created singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.melsafen.amaroid.dto.ReqSession;
import net.melsafen.amaroid.dto.SonSession;
import net.melsafen.jhub.CharkhoneSdkApp;

public final class AnalyticsTracker2 {
	private static AnalyticsTracker2 instance;
	public String clientKey;
	public String clientToken;
	public String clientId;
	/**
	 * Cached session id; null means none is known in memory, and getSessionId then reads
	 * preferences and, failing that, the server.
	 */
	Long sessionId;
	/**
	 * One worker thread, so submitted event tasks run one at a time in the order they were queued.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Returns true only for a non-null context whose account id string is non-empty; with the
	 * literal used here that comes down to the context check.
	 */
	private static boolean isEnabled(Context context) {
		if (context != null) {
			String accountId = "YOUR_ACCOUNT_ID";
			if (accountId != null && !accountId.isEmpty()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Builds a ReqSession from app, device, screen, feature and ABI data and posts it to the
	 * session endpoint, returning the session id from the reply. Any exception thrown along the
	 * way is printed and becomes null, so callers must treat null as no session.
	 */
	final Long fetchSessionId(Context context) {
		try {
			// The id is read through the SDK application's context, not the argument; null or the
			// fixed placeholder literal is replaced by the fallback id.
			String deviceId = DeviceIds.getDeviceId(CharkhoneSdkApp.getContext());
			if (deviceId == null || "000000000000000".equals(deviceId)) {
				deviceId = DeviceIds.getFallbackDeviceId();
			}

			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			ApiClient apiClient = ApiClient.getInstance();
			String packageName = context.getPackageName();
			String versionName = packageInfo.versionName;
			int versionCode = packageInfo.versionCode;
			String clientKey = this.clientKey;
			String clientToken = this.clientToken;
			String clientId = this.clientId;
			String brand = Build.BRAND;
			String model = Build.MODEL;
			Integer sdkVersion = Build.VERSION.SDK_INT;
			StringBuilder screenBuilder = new StringBuilder();
			// Masking with 15 keeps only the screen-size bits of screenLayout. Values 1 to 4 give
			// small, normal, large and x-large, e.g. 2 on a 1080x1920 display yields "1080x1920
			// normal"; any other value yields "unknown " plus the number, e.g. "unknown 0".
			int screenLayout = context.getResources().getConfiguration().screenLayout & 15;
			int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
			int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
			String screenSize;
			switch(screenLayout) {
			case 1:
				screenBuilder.append(widthPixels);
				screenBuilder.append("x");
				screenBuilder.append(heightPixels);
				screenBuilder.append(" small");
				screenSize = screenBuilder.toString();
				break;
			case 2:
				screenBuilder.append(widthPixels);
				screenBuilder.append("x");
				screenBuilder.append(heightPixels);
				screenBuilder.append(" normal");
				screenSize = screenBuilder.toString();
				break;
			case 3:
				screenBuilder.append(widthPixels);
				screenBuilder.append("x");
				screenBuilder.append(heightPixels);
				screenBuilder.append(" large");
				screenSize = screenBuilder.toString();
				break;
			case 4:
				screenBuilder.append(widthPixels);
				screenBuilder.append("x");
				screenBuilder.append(heightPixels);
				screenBuilder.append(" x-large");
				screenSize = screenBuilder.toString();
				break;
			default:
				screenSize = "unknown ".concat(String.valueOf(screenLayout));
			}

			Integer densityDpi = context.getResources().getDisplayMetrics().densityDpi;
			Long featuresHash = collectFeatureHash(context);
			// Both Build ABI fields, two more ABI system properties (empty string when absent)
			// and, on API 21 and up, every supported ABI; duplicates are kept and DeviceFlags
			// reduces the list to one Long.
			List abis = new ArrayList();
			abis.add(Build.CPU_ABI);
			abis.add(Build.CPU_ABI2);
			abis.add(getSystemProperty("ro.product.cpu.abi3", ""));
			abis.add(getSystemProperty("ro.product.cpu.abi4", ""));
			if (Build.VERSION.SDK_INT >= 21) {
				String[] supportedAbis = Build.SUPPORTED_ABIS;
				if (supportedAbis != null) {
					abis.addAll(Arrays.asList(supportedAbis));
				}
			}

			Long abiHash = DeviceFlags.abiMask(abis);
			// The fallback id from build fields and serial is used only when the setting is null;
			// an empty string is kept as is.
			String secureAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
			String androidId = secureAndroidId;
			if (secureAndroidId == null) {
				androidId = buildFallbackDeviceId();
			}

			ReqSession session = new ReqSession();
			session.packageName = packageName;
			session.versionName = versionName;
			session.versionCode = (long)versionCode;
			session.clientKey = clientKey;
			session.clientToken = clientToken;
			session.clientId = clientId;
			session.brand = brand;
			session.model = model;
			session.screenSize = screenSize;
			session.sdkVersion = sdkVersion;
			session.densityDpi = densityDpi;
			session.featuresHash = featuresHash;
			session.abiHash = abiHash;
			session.androidId = androidId;
			session.deviceId = deviceId;
			session.extraData = null;
			// postJson sends the account id as a header and parses the reply as SonSession; the
			// session id is read straight from that object.
			return ((SonSession)apiClient.postJson("https://ws.analytics-service.example/", "ws/analytics/session", session, SonSession.class, "YOUR_ACCOUNT_ID")).sessionId;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Lookup in three levels: memory field, then the preference key, then a server fetch. A
	 * fetched id is written back with apply() so it survives a restart; a null fetch is not
	 * stored, so the next call tries the server again.
	 */
	Long getSessionId(Context context) {
		if (this.sessionId != null) {
			return this.sessionId;
		} else {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			// -1 marks that no session id has been stored yet
			this.sessionId = preferences.getLong("SDK_ANALYTICS_SESSION_ID", -1L);
			// Unboxed comparison; turning the sentinel into null sends the next branch to the
			// server.
			if (this.sessionId == -1L) {
				this.sessionId = null;
			}

			if (this.sessionId != null) {
				return this.sessionId;
			} else {
				this.sessionId = this.fetchSessionId(context);
				if (this.sessionId != null) {
					preferences.edit().putLong("SDK_ANALYTICS_SESSION_ID", this.sessionId.longValue()).apply();
				}
				return this.sessionId;
			}
		}
	}

	/**
	 * Forgets the id in memory and in preferences so the next getSessionId must fetch a new one;
	 * the event tasks call this after a session error.
	 */
	void clearSessionId(Context context) {
		this.sessionId = null;
		PreferenceManager.getDefaultSharedPreferences(context).edit().remove("SDK_ANALYTICS_SESSION_ID").apply();
	}

	/**
	 * Lazily created singleton without locking; the first caller creates the instance.
	 */
	public static AnalyticsTracker2 getInstance() {
		if (instance == null) {
			instance = new AnalyticsTracker2();
		}

		return instance;
	}

	/**
	 * Calls android.os.SystemProperties.get(key, default) by reflection; any failure, such as the
	 * class or method being unreachable, returns defaultValue.
	 */
	private static String getSystemProperty(String key, String defaultValue) {
		try {
			Class systemProperties = Class.forName("android.os.SystemProperties");
			return (String)systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, key, defaultValue);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * Builds a repeatable id: "9" plus the last decimal digit of the lengths of six Build fields,
	 * e.g. lengths 7, 6, 5, 7, 12 and 8 give "9765728". That string's hashCode becomes the UUID's
	 * high half and the serial's hashCode (ro.serialno, then ril.serialnumber, then a fixed
	 * default) the low half.
	 */
	private static String buildFallbackDeviceId() {
		StringBuilder builder = new StringBuilder();
		builder.append("9");
		builder.append(Build.BOARD.length() % 10);
		builder.append(Build.BRAND.length() % 10);
		builder.append(Build.DEVICE.length() % 10);
		builder.append(Build.MANUFACTURER.length() % 10);
		builder.append(Build.MODEL.length() % 10);
		builder.append(Build.PRODUCT.length() % 10);
		String buildDigits = builder.toString();

		String serial;
		try {
			serial = getSystemProperty("ro.serialno", getSystemProperty("ril.serialnumber", "00000000"));
		} catch (Exception e) {
			serial = null;
		}

		String serialOrDefault = serial;
		if (serial == null) {
			serialOrDefault = "00000000";
		}

		// Both halves come from String.hashCode widened to long, so the same build fields and
		// serial always give the same UUID string.
		return (new UUID((long)buildDigits.hashCode(), (long)serialOrDefault.hashCode())).toString();
	}

	/**
	 * Collects the names of all system-available features (none when the array is null) and lets
	 * DeviceFlags reduce them to a single Long.
	 */
	private static Long collectFeatureHash(Context context) {
		FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
		List featureNames = new ArrayList();
		if (features != null) {
			int count = features.length;

			for(int i = 0; i < count; ++i) {
				featureNames.add(features[i].name);
			}
		}

		return DeviceFlags.featureMask(featureNames);
	}

	/**
	 * Queues a push event and returns at once; nothing is queued when isEnabled is false.
	 * pushSessionId is sent as given, apart from the tracker's own analytics session id.
	 */
	public final void trackPush(Context context, Long pushSessionId, String pushToken, String pushCategory, String pushMessageId) {
		if (isEnabled(context)) {
			this.executor.submit(new PushEventTask(this, context, pushSessionId, pushToken, pushCategory, pushMessageId));
		}
	}

	/**
	 * Queues a page-view event the same way; the session lookup and network call happen on the
	 * worker thread, not the caller's.
	 */
	public final void trackPageView(Context context, String pageName) {
		if (isEnabled(context)) {
			this.executor.submit(new PageViewTask(this, context, pageName));
		}
	}
}
