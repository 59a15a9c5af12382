/*
 * Request2 subtype that adds nothing to its base and only forwards the name and arguments.
 */
package unnamed;

public final class SimpleRequest extends Request2 {

    public SimpleRequest(final String name, final Object... arguments) {
        super(name, arguments);
    }
}
