/*
 * The constructor leaves selected false, so each competition starts unmarked; the layout id
 * doubles as the row's view type.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * A competition the user can mark as a favourite; selected is the mark.
 */
public final class FavoriteItem implements ListItem2 {
    public String id;
    public String title;
    public String imageUrl;
    public boolean selected;

    public FavoriteItem(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final int getViewType() {
        return R.layout.favorite_list_item;
    }
}
