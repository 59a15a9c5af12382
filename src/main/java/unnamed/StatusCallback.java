/*
 * Single-method callback that receives one ContentItem.
 */
package unnamed;

public interface StatusCallback
{
    public void onStatus(ContentItem item);
}
