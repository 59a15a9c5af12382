/*
 * Mutable holder for one message string, set at construction.
 */
package unnamed;

public final class MessageHolder {

    public MessageHolder(String message) {
        this.message = message;
    }

    public String message;
}
