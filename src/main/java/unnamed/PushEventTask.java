/*
 * Runnable for the tracker's executor that sends one push event with the stored push details,
 * retrying once with a new analytics session after a session error.
 */
package unnamed;

import android.content.Context;

import net.melsafen.jhub.json.SonSuccess;

final class PushEventTask implements Runnable {
	final AnalyticsTracker2 tracker;
	final Context context;
	/**
	 * Push session id given by the caller, separate from the tracker's analytics session id looked
	 * up at run time.
	 */
	final Long sessionId;
	final String pushToken;
	final String pushCategory;
	final String pushMessageId;

	/**
	 * The retry's result is discarded, so each task sends at most two requests.
	 */
	@Override
	public final void run() {
		SonSuccess result = ApiClient.getInstance().sendPushEvent(this.tracker.getSessionId(this.context), this.sessionId, this.pushToken, this.pushCategory, this.pushMessageId, "YOUR_ACCOUNT_ID");
		// 100 and 101 mean the stored session is no longer valid: start a new one and retry
		if (result.getErrorCode() == 101 || result.getErrorCode() == 100) {
			this.tracker.clearSessionId(this.context);
			ApiClient.getInstance().sendPushEvent(this.tracker.getSessionId(this.context), this.sessionId, this.pushToken, this.pushCategory, this.pushMessageId, "YOUR_ACCOUNT_ID");
		}

	}

	PushEventTask(AnalyticsTracker2 tracker, Context context, Long sessionId, String pushToken, String pushCategory, String pushMessageId) {
		this.tracker = tracker;
		this.context = context;
		this.sessionId = sessionId;
		this.pushToken = pushToken;
		this.pushCategory = pushCategory;
		this.pushMessageId = pushMessageId;
	}
}
