/*
 * Mutable list entry with an id, title and count that always starts unchecked.
 */
package unnamed;

public final class ListItem {

    public ListItem(int id, String title, int count) {
        this.id = id;
        this.title = title;
        this.count = count;
        checked = false;
    }

    public int id;
    public String title;
    public int count;
    public boolean checked;
}
