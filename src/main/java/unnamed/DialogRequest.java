/*
 * Passes the name and arguments straight to Request2 and adds no state of its own.
 */
package unnamed;

/**
 * Dialog result request of the prediction login prompt; its own type keeps it apart from DialogEvent handlers.
 */
public final class DialogRequest extends Request2 {

    public DialogRequest(final String name, final Object... arguments) {
        super(name, arguments);
    }
}
