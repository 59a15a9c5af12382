/*
 * Immutable row data read by ProfileMenuAdapter; all four fields are final and set only by the
 * constructor.
 */
package unnamed;

/**
 * One row of the profile menu; a row without title is a spacer, drawn with a line when divider is
 * set.
 */
public final class ProfileMenuItem {
    public final int id;
    public final String title;
    /**
     * An image resource id; 0 means no icon, and the adapter then hides the image view.
     */
    public final int icon;
    public final boolean divider;

    public ProfileMenuItem(int id, String title, int icon, boolean divider) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.divider = divider;
    }
}
