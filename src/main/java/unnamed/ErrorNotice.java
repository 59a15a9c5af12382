/*
 * A plain holder; the message is kept exactly as given.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed password set.
 */
public final class ErrorNotice {
    public String message;

    public ErrorNotice(String message) {
        this.message = message;
    }
}
