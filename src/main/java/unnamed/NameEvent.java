/*
 * The field is public and mutable; receivers read it directly.
 */
package unnamed;

/**
 * Bus event with the server's message for a failed nickname change.
 */
public final class NameEvent {
    public String name;

    public NameEvent(String name) {
        this.name = name;
    }
}
