/*
 * Wraps one string key; PublicLoginCallback posts it with the phone number.
 */
package unnamed;

/**
 * Bus event posted when a code was sent; carries the key the next screen needs.
 */
public final class SuccessEvent {
    public String key;

    public SuccessEvent(String key) {
        this.key = key;
    }
}
