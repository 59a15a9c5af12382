/*
 * Runnable for the tracker's executor that sends one page-view event and, when the server reports
 * a session error, clears the session and sends once more with a newly fetched one.
 */
package unnamed;

import android.content.Context;

import net.melsafen.jhub.json.SonSuccess;

final class PageViewTask implements Runnable {
	final AnalyticsTracker2 tracker;
	final Context context;
	final String pageName;

	/**
	 * At most two requests go out and the second result is ignored; if fetching fails, the event
	 * is sent with a null session id.
	 */
	@Override
	public final void run() {
		SonSuccess result = ApiClient.getInstance().sendPageViewEvent(this.tracker.getSessionId(this.context), this.pageName, "YOUR_ACCOUNT_ID");
		// 100 and 101 mean the stored session is no longer valid: start a new one and retry
		if (result.getErrorCode() == 101 || result.getErrorCode() == 100) {
			this.tracker.clearSessionId(this.context);
			ApiClient.getInstance().sendPageViewEvent(this.tracker.getSessionId(this.context), this.pageName, "YOUR_ACCOUNT_ID");
		}

	}

	PageViewTask(AnalyticsTracker2 tracker, Context context, String pageName) {
		this.tracker = tracker;
		this.context = context;
		this.pageName = pageName;
	}
}
