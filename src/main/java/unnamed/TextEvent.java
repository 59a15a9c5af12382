/*
 * Wraps the token string in a final field set once at construction.
 */
package unnamed;

/**
 * A new push token, to be sent to the server.
 */
public final class TextEvent {
    public final String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
