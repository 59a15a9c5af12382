package unnamed;

/**
 * Navigation request posted on the bus: a target plus untyped arguments.
 */
public final class EventArgs {

    public EventArgs(final NavigationTargets type, final Object... args) {
        this.type = type;
        this.args = args;
    }

    public NavigationTargets type;

    public Object[] args;
}
