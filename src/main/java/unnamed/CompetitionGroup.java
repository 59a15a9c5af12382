/*
 * Row that groups a list of cards under a title and subtitle, together with the card width,
 * height, aspect ratio and column count given at construction. Every instance uses the content
 * series list layout.
 */
package unnamed;

import com.evtedor.wordcup.R;

import java.util.List;

public final class CompetitionGroup implements ListItem2 {
    public String title;
    public String subtitle;
    public boolean expanded;
    public List<CardItem> cards;
    public int cardWidth;
    public int cardHeight;
    public float aspectRatio;
    private int columnCount;
    /**
     * spanSize starts at 1, while spanOffset, selectedIndex and scrollOffset start at 0; the
     * public ones can be changed by callers.
     */
    public int spanSize = 1;
    public int spanOffset = 0;
    public int selectedIndex = 0;
    private int scrollOffset = 0;

    public CompetitionGroup(String title, String subtitle, List<CardItem> cards, int cardWidth, int cardHeight, float aspectRatio, int columnCount) {
        this.title = title;
        this.subtitle = subtitle;
        this.cards = cards;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.aspectRatio = aspectRatio;
        this.columnCount = columnCount;
    }

    @Override
    public final int getViewType() {
        return R.layout.content_series_list_item;
    }
}
