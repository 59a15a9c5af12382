package unnamed;

import java.util.Enumeration;

/**
 * Passes every operation on to a NameImpl. The field is transient, so it is not written out during
 * serialization.
 */
public final class CompositeName implements Name {

    private transient NameImpl delegate;

    /**
     * Used by clone() to create an independent instance from the given components.
     */
    private CompositeName(Enumeration<String> comps) {
        delegate = new NameImpl(comps);
    }

    /**
     * Constructs a new instance of CompositeName
     */
    public CompositeName() {
        delegate = new NameImpl();
    }

    @Override
    public final String get(int posn) {
        return delegate.get(posn);      // pass it to NameImpl
    }

    /*
     * Equal when obj is a CompositeName with an equal NameImpl
     */
    @Override
    public final boolean equals(Object obj) {
        return ((obj != null) &&
                (obj instanceof CompositeName) &&
                (delegate.equals(((CompositeName) obj).delegate)));
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    /**
     * Only another CompositeName can be compared; any other type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        if (obj instanceof CompositeName)
            return delegate.compareTo(((CompositeName) obj).delegate);
        else
            throw new ClassCastException("Not a CompositeName");
    }

    @Override
    public final int size() {
        return delegate.components.size();
    }

    /**
     * Builds a new name from the component list, so the clone has its own NameImpl and does not
     * share one with this name.
     */
    @Override
    public final Object clone() {
        return new CompositeName(delegate.components.elements());
    }
}
