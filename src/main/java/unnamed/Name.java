/*
 * Indexed access to the components, their count, and a copy made by cloning.
 */
package unnamed;

/**
 * An ordered sequence of name components.
 */
public interface Name extends Cloneable, java.io.Serializable, Comparable<Object> {

    String get(int posn);

    int size();

    Object clone();
}
