package unnamed;

/**
 * Event carrying an int code plus untyped arguments.
 */
public final class EventArgs {

    public EventArgs(final int code, final Object... arguments) {
        this.code = code;
        this.arguments = arguments;
    }

    public int code;

    public Object[] arguments;
}
