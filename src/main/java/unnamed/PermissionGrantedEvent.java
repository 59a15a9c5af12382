/*
 * The permission name is a public mutable string, e.g. one of the Manifest.permission constants.
 */
package unnamed;

/**
 * Bus event naming a runtime permission that is granted.
 */
public final class PermissionGrantedEvent {
    public String permission;

    public PermissionGrantedEvent(String permission) {
        this.permission = permission;
    }
}
