/*
 * Mutable holder for a single title string set by the constructor.
 */
package unnamed;

public final class TitleHolder {

    public TitleHolder(String title) {
        this.title = title;
    }

    public String title;
}
