package unnamed;

final class ErrorThrowingCallback
  implements RequestListener
{
  ErrorThrowingCallback(BaseApiClient paramBaseApiClient)
  {
  }

  @Override
  public final void onResult(HttpRequest paramHttpRequest, HttpStatus paramHttpStatus)
  {
    if (HttpStatus.ERROR.equals(paramHttpStatus))
      throw new RuntimeException(paramHttpRequest.failureMessage);
  }
}
