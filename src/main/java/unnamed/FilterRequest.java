/*
 * Request2 subtype that passes its name and arguments straight to the base constructor.
 */
package unnamed;

public final class FilterRequest extends Request2 {

    public FilterRequest(final String name, final Object... arguments) {
        super(name, arguments);
    }
}
