/*
 * Event holding a request id and a message, posted by SubmitCallback on error.
 */
package unnamed;

/**
 * Results of a submit request
 */
public final class SubmitResult
{
    public String message;
    private Integer requestId;

    SubmitResult(Integer requestId, String message) {
        this.requestId = requestId;
        this.message = message;
    }
}
