/*
 * Wraps a single name string in a private field.
 */
package unnamed;

public final class NameHolder {

    public NameHolder(String name) {
        this.name = name;
    }

    private String name;
}
