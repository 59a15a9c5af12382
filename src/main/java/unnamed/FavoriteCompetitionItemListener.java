/*
 * Click handler for the favorite competition list that flips the selected flag on the clicked
 * FavoriteItem in place.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.recycler.fragment.FavoriteCompetitionRecyclerListFragment;

public final class FavoriteCompetitionItemListener implements ItemClickListener {
  final FavoriteCompetitionRecyclerListFragment fragment;

  public FavoriteCompetitionItemListener(FavoriteCompetitionRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    FavoriteItem item = (FavoriteItem) t;
    // Only the model object changes; nothing in this method touches a view or the fragment.
    item.selected = !item.selected;
  }
}
