/*
 * Sends only the tag as the request name, with no arguments; the handler matches on that name.
 */
package unnamed;

/**
 * Request of the exit (log out) dialog; UserSession.onEvent(DialogEvent) logs out when it comes back
 * with OK under the name ExitDialog.
 */
public final class ExitDialogListener extends DialogEvent {

    public ExitDialogListener(String tag) {
        super(tag);
    }
}
