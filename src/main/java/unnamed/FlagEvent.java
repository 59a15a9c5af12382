/*
 * Holds one boolean that subscribers read from the public value field.
 */
package unnamed;

/**
 * Bus event telling whether the server forces an update.
 */
public final class FlagEvent {
    public boolean value;

    public FlagEvent(boolean value) {
        this.value = value;
    }
}
