/*
 * Sends analytics requests as JSON over HTTP POST and turns each outcome into an instance of the
 * requested response type. postJson serializes the body with a lazily built Gson, puts it in the
 * "param" field, adds the account id header and runs the request through HttpExecutor into an
 * in-memory buffer. sendPushEvent and sendPageViewEvent build a ReqEvent with a type tag and post
 * it to the event path. Most failures come back as a response object with an error code set rather
 * than as an exception.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import net.melsafen.amaroid.dto.ReqEvent;
import net.melsafen.amaroid.exception.ApiException;
import net.melsafen.jhub.json.SonSuccess;

public final class ApiClient {
	private static ApiClient instance;
	private static Gson gson;
	/**
	 * Shared lazily created formatter for "yyyy/MM/dd HH:mm:ss" in the US locale.
	 */
	static SimpleDateFormat dateFormat;

	private ApiClient() {
	}

	public static ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}

		return instance;
	}

	static SimpleDateFormat getDateFormat() {
		if (dateFormat == null) {
			dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		}

		return dateFormat;
	}

	/**
	 * Returns the parsed reply, or a fresh responseClass instance carrying an error code: the HTTP
	 * status or 98 when execution throws, 99 for an empty body or any other failure. responseClass
	 * must be a SonSuccess subtype with a no-argument constructor, otherwise the error paths throw
	 * RuntimeException.
	 */
	public final Object postJson(String baseUrl, String path, Object body, Class responseClass, String accountId) {
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			HashMap params = new HashMap();
			JsonPayload payload = new JsonPayload(getGson().toJson(body));
			params.put("param", payload);
			HttpRequest request = new HttpRequest(BaseRetrofitService.serverUrl(baseUrl) + path, params, HttpMethod.POST);
			request.headers = new HashMap();
			request.headers.put("accountId", accountId);
			request.output = output;
			request.acceptGzip = true;
			Executable executor = new HttpExecutor(request, new ErrorThrowingListener(this));
			// The response body is taken from the buffer attached to the request, and only after
			// execute() returns normally.
			byte[] responseBytes;
			try {
				executor.execute();
				responseBytes = output.toByteArray();
			} catch (Exception e) {
				// 98 is used when the request failed without an HTTP status
				throw new ApiException(request.responseCode != 0 ? request.responseCode : 98);
			}

			String response;
			try {
				response = new String(responseBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				response = null;
			}

			// An empty or undecodable body is not parsed; it yields a blank result with code 99,
			// so callers can check getErrorCode instead of handling null.
			if (response == null || response.length() == 0) {
				try {
					SonSuccess emptyResult = (SonSuccess)responseClass.newInstance();
					emptyResult.setErrorCode(99);
					return emptyResult;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}

			return getGson().fromJson(response, responseClass);
		} catch (ApiException apiException) {
			try {
				SonSuccess errorResult = (SonSuccess)responseClass.newInstance();
				errorResult.setErrorCode(apiException.errorCode);
				return errorResult;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} catch (Throwable throwable) {
			try {
				SonSuccess errorResult = (SonSuccess)responseClass.newInstance();
				errorResult.setErrorCode(99);
				return errorResult;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Push events carry both the analytics session id and the push-specific session id, token,
	 * category and message id.
	 */
	public final SonSuccess sendPushEvent(Long sessionId, Long pushSessionId, String pushToken, String pushCategory, String pushMessageId, String accountId) {
		ReqEvent event = new ReqEvent();
		event.eventType = "Push";
		event.sessionId = sessionId;
		event.pushSessionId = pushSessionId;
		event.pushToken = pushToken;
		event.pushCategory = pushCategory;
		event.pushMessageId = pushMessageId;
		return (SonSuccess)this.postJson("https://ws.analytics-service.example/", "ws/analytics/event", event, SonSuccess.class, accountId);
	}

	public final SonSuccess sendPageViewEvent(Long sessionId, String pageName, String accountId) {
		ReqEvent event = new ReqEvent();
		event.eventType = "PageView";
		event.sessionId = sessionId;
		event.pageName = pageName;
		return (SonSuccess)this.postJson("https://ws.analytics-service.example/", "ws/analytics/event", event, SonSuccess.class, accountId);
	}

	/**
	 * Built once and reused; Date fields go through the two registered Date adapters.
	 */
	private static Gson getGson() {
		if (gson == null) {
			GsonBuilder builder = new GsonBuilder();
			builder.registerTypeAdapter(Date.class, new DateDeserializer2());
			builder.registerTypeAdapter(Date.class, new DateSerializer2());
			gson = builder.create();
		}

		return gson;
	}
}
