/*
 * Subscribers read the message from its public field; nothing else is carried.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed request.
 */
public final class FailureEvent {
    public String message;

    public FailureEvent(String message) {
        this.message = message;
    }
}
