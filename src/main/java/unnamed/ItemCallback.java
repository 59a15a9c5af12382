/*
 * Callback notified when a bookmark item is added or removed.
 */
package unnamed;

public interface ItemCallback
{
    public void onAdded(BookmarkItem item);
    public void onRemoved(BookmarkItem item);
}
