/*
 * Callback interface receiving either a card item or a pair of string ids.
 */
package unnamed;

public interface DataCallback
{
    void onItem(CardItem item);
    void onPair(String bProfId, String bExBookId);
}
