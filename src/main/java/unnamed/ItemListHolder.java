/*
 * Holder for a list of FavoriteItem, keeping the reference as passed in.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
  public List<FavoriteItem> items;

  public ItemListHolder(List<FavoriteItem> items) {
    this.items = items;
  }
}
