/*
 * Callback for match changes: an updated series item, or a removed or added product.
 */
package unnamed;

public interface MatchCallback
{
    public void onMatchUpdated(ContentSeriesItem item);
    public void onMatchRemoved(ProductItem item);
    public void onMatchAdded(ProductItem item);
}
