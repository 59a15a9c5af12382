/*
 * Turns a FAILED status into a RuntimeException carrying the request's error message; all other
 * statuses are ignored.
 */
package unnamed;

final class ErrorThrowingCallback
  implements RequestListener
{
  ErrorThrowingCallback(BaseApiClient paramBaseApiClient)
  {
  }

  @Override
  public final void onStatusChanged(HttpRequest paramHttpRequest, HttpStatus paramHttpStatus)
  {
    if (HttpStatus.FAILED.equals(paramHttpStatus))
      throw new RuntimeException(paramHttpRequest.errorMessage);
  }
}
