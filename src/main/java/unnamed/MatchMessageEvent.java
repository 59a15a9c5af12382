/*
 * Bus event carrying the ErrorResponse of a failed match detail request.
 */
package unnamed;

public final class MatchMessageEvent {
    public ErrorResponse message;

    public MatchMessageEvent(ErrorResponse error) {
        this.message = error;
    }
}
