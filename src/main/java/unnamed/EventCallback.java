/*
 * Callback with three notifications, each carrying a PurchasedItem: start, update and end.
 */
package unnamed;

public interface EventCallback
{
    void onStart(PurchasedItem mInfo);
    void onUpdate(PurchasedItem mInfo);
    void onEnd(PurchasedItem mInfo);
}
