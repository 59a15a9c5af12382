/*
 * Event object that holds one boolean flag, enabled, set at construction.
 */
package unnamed;

public final class ToggleEvent {
    public boolean enabled;

    public ToggleEvent(boolean z) {
        this.enabled = z;
    }
}
