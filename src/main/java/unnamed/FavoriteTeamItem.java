/*
 * Has the same fields as FavoriteItem but no view type, since it is not a ListItem2; selected
 * starts false.
 */
package unnamed;

/**
 * A team the user can mark as a favourite; selected is the mark.
 */
public final class FavoriteTeamItem {
    public String id;
    public String title;
    public String imageUrl;
    public boolean selected;

    public FavoriteTeamItem(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
