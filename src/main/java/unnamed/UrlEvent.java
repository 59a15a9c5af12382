/*
 * Holds one public string field, set by the constructor and read by subscribers.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed password reset.
 */
public final class UrlEvent {
    public String url;

    public UrlEvent(String url) {
        this.url = url;
    }
}
