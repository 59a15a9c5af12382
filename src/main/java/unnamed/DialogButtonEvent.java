/*
 * Adds nothing to Request2; only its separate type lets handlers tell these results from those of
 * other dialogs.
 */
package unnamed;

/**
 * Dialog result request of the main activity's update prompt.
 */
public final class DialogButtonEvent extends Request2 {

    public DialogButtonEvent(final String name, final Object... arguments) {
        super(name, arguments);
    }
}
