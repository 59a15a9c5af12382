/*
 * Event carrying the id of a request that succeeded, posted by SubmitCallbackImpl.
 */
package unnamed;

/**
 * successful submission request
 */
public final class SubmitSuccess
{
    public Integer requestId;

    SubmitSuccess(Integer requestId)
    {
        this.requestId = requestId;
    }
}
