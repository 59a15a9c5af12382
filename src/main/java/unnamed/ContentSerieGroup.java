package unnamed;

import java.util.List;

/**
 * Expandable row of cards for one content series group identified by id.
 */
public final class ContentSerieGroup implements ListItem2 {
    public Integer id;
    public String title;
    public boolean expanded;
    public List<CardItem> cards;
    public int cardWidth;
    public int cardHeight;
    public float aspectRatio;
    private int columnCount;
    public int spanSize = 1;
    public int spanOffset = 0;
    public int selectedIndex = 0;
    private int scrollOffset = 0;

    public ContentSerieGroup(Integer id, String title, List<CardItem> cards, int cardWidth, int cardHeight, float aspectRatio, int columnCount) {
        this.id = id;
        this.title = title;
        this.cards = cards;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.aspectRatio = aspectRatio;
        this.columnCount = columnCount;
    }

    @Override
    public final int getViewType() {
        // Uses the same layout as CompetitionGroup.
        return R.layout.content_series_list_item;
    }
}
