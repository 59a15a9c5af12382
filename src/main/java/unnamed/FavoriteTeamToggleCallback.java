/*
 * Callback a team row uses to flip the selection of its item.
 */
package unnamed;

public interface FavoriteTeamToggleCallback {
  void onItemToggle(FavoriteTeamItem teamItem);
}
