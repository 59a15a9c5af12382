/*
 * Unlike the other dialog requests, this class is not final, so a dialog can subclass it, as
 * ExitDialogListener does.
 */
package unnamed;

/**
 * Dialog result request handed to AlertDialogFragment; its type tells its handlers apart from other dialogs' requests. Handlers check the name and read the result from code.
 */
public class DialogEvent extends Request2 {

    public DialogEvent(final String name, final Object... arguments) {
        super(name, arguments);
    }
}
