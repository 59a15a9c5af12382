/*
 * Event object holding only a request id, posted by SubmitCallback.
 */
package unnamed;

public final class SubmitFailure
{
    private Integer requestId;

    SubmitFailure(Integer requestId)
    {
        this.requestId = requestId;
    }
}
