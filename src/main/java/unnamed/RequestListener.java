/*
 * Callback that Executable invokes with the request and each status it reports.
 */
package unnamed;

public interface RequestListener
{
    void onStatusChanged(final HttpRequest request, final HttpStatus status);
}
