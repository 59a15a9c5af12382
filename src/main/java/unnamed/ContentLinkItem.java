/*
 * Stores only the view type given to its constructor, so one class can stand for any row layout
 * that needs no data.
 */
package unnamed;

/**
 * Row of the content screen that only links on: the comments row and the write-a-comment row;
 * their holders read nothing from it.
 */
public final class ContentLinkItem implements ListItem2 {
    private final int viewType;

    public ContentLinkItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }
}
