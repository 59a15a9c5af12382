/*
 * Handles the loaded team list. On success the teams become the fragment's full item list and are
 * shown if an adapter exists yet. On error, loading is hidden and an error is shown while the
 * fragment is attached.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

public final class FavoriteTeamResultListener implements ResultCallback {
  final FavoriteTeamSelectionFragment fragment;

  public FavoriteTeamResultListener(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object response) {
    TeamsResponse teams = (TeamsResponse) response;
    FavoriteTeamSelectionFragment.hideLoading(fragment);
    FavoriteTeamSelectionFragment.setAllTeams(fragment, FavoriteTeamSelectionFragment.toTeamItems(teams.items));
    // With no adapter yet, the list is only stored on the fragment.
    if (FavoriteTeamSelectionFragment.getAdapter(fragment) != null) {
      FavoriteTeamSelectionFragment.getAdapter(fragment).setItems(FavoriteTeamSelectionFragment.getAllTeams(fragment));
    }
  }

  @Override
  public final void onError(Object error) {
    FavoriteTeamSelectionFragment.hideLoading(fragment);
    if (fragment.getActivity() != null && fragment.isAdded()) {
      FavoriteTeamSelectionFragment.showError(fragment);
    }
  }
}
