/*
 * Save button handler on the team selection screen: for the save id it shows progress and then
 * starts saving the selected teams; other ids are ignored.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

public final class FavoriteTeamClickListener implements View.OnClickListener {
  final FavoriteTeamSelectionFragment fragment;

  public FavoriteTeamClickListener(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.bt_save) {
      FavoriteTeamSelectionFragment.showProgress(fragment);
      FavoriteTeamSelectionFragment.saveFavoriteTeams(fragment);
    }
  }
}
