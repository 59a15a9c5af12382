/*
 * Holds one public string, given at construction, for bus subscribers to read.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed verification request.
 */
public final class ValueEvent {
    public String value;

    public ValueEvent(String value) {
        this.value = value;
    }
}
