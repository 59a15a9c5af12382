/*
 * Toggle callback for team rows; it flips the item's selected flag in place.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

public final class FavoriteTeamToggleListener implements FavoriteTeamToggleCallback {
  final FavoriteTeamSelectionFragment fragment;

  private FavoriteTeamToggleListener(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public FavoriteTeamToggleListener(FavoriteTeamSelectionFragment fragment, byte b) {
    this(fragment);
  }

  @Override
  public final void onItemToggle(FavoriteTeamItem item) {
    // XOR with true inverts the flag: true becomes false and false becomes true.
    item.selected ^= true;
  }
}
