package unnamed;

import java.util.List;

/**
 * Expandable row listing seasons, laid out with the given card size, aspect ratio and column
 * count.
 */
public final class SeasonItem implements ListItem2 {
    public String title;
    public boolean expanded;
    public List<Producer> seasons;
    public int cardWidth;
    public int cardHeight;
    public float aspectRatio;
    private int columnCount;
    public int spanSize = 1;
    public int spanOffset = 0;
    public int selectedIndex = 0;

    public SeasonItem(String title, List<Producer> seasons, int cardWidth, int cardHeight, float aspectRatio, int columnCount) {
        this.title = title;
        this.seasons = seasons;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.aspectRatio = aspectRatio;
        this.columnCount = columnCount;
    }

    @Override
    public final int getViewType() {
        return R.layout.season_item;
    }
}
