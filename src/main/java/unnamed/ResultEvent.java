/*
 * The no-argument constructor leaves result null; the other constructor stores the given message.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed request; an empty result means no message.
 */
public final class ResultEvent {
    public String result;

    public ResultEvent() {
    }

    public ResultEvent(String result) {
        this.result = result;
    }
}
