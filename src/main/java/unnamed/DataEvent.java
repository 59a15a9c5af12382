/*
 * A plain holder; subscribers read the key from the public data field.
 */
package unnamed;

/**
 * Bus event with the key of a successful verification request.
 */
public final class DataEvent {
    public String data;

    public DataEvent(String data) {
        this.data = data;
    }
}
