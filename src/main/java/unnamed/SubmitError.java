/*
 * Event carrying a failed request's id and its error message.
 */
package unnamed;

/**
 * failed submission request
 */
public final class SubmitError
{
    public String message;
    public Integer requestId;

    SubmitError(Integer requestId, String message)
    {
        this.requestId = requestId;
        this.message = message;
    }
}
