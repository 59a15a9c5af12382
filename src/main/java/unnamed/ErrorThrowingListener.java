/*
 * Request listener that turns a FAILED status into a RuntimeException carrying the request's error
 * message.
 */
package unnamed;

final class ErrorThrowingListener implements RequestListener {
	final ApiClient client;
	ErrorThrowingListener(ApiClient client) {
		this.client = client;
	}
	@Override
	public final void onStatusChanged(HttpRequest request, HttpStatus status) {
		// HttpStatus equality compares only the code, so any new status built with FAILED's code
		// triggers this.
		if (HttpStatus.FAILED.equals(status))
			throw new RuntimeException(request.errorMessage);
	}
}
