/*
 * Callback for content screen actions; its two toggles carry boxed flags.
 */
package unnamed;

public interface ContentActionsCallback {

    void onPrimaryAction();

    void onFavoriteToggled(Boolean toggled);

    void onSecondaryAction();

    void onWatchedToggled(Boolean watched);
}
