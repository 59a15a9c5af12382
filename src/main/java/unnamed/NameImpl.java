/*
 * Keeps the components in a Vector; equality, hashing and ordering all work component by component
 * over that list.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The components of a composite name, written with "/" between them.
 */
final class NameImpl {

    final Vector<String> components = new Vector<>();

    NameImpl() {
    }

    /**
     * Copies the enumeration in its order; an empty enumeration gives a name with no components.
     */
    NameImpl(Enumeration<String> comps) {
        while (comps.hasMoreElements()) {
            components.addElement(comps.nextElement());
        }
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException when posn is outside 0 to size-1.
     */
    final String get(int posn) {
        return components.elementAt(posn);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NameImpl && components.equals(((NameImpl) obj).components);
    }

    @Override
    public final int hashCode() {
        return components.hashCode();
    }

    @Override
    public final String toString() {
        return String.join("/", components);
    }

    // Component by component; a name that is a prefix of the other sorts first.
    final int compareTo(NameImpl other) {
        int common = Math.min(components.size(), other.components.size());
        for (int i = 0; i < common; i++) {
            int c = components.elementAt(i).compareTo(other.components.elementAt(i));
            if (c != 0) {
                return c;
            }
        }
        // E.g. [a,b] against [a,b,c]: the loop finds no difference, and 2 - 3 gives -1, so the
        // shorter name sorts first.
        return components.size() - other.components.size();
    }
}
