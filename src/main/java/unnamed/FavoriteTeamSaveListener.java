/*
 * Handles the result of saving favorite teams; loading is hidden in both cases.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

public final class FavoriteTeamSaveListener implements ResultCallback {
  final FavoriteTeamSelectionFragment fragment;

  public FavoriteTeamSaveListener(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object arg) {
    FavoriteTeamSelectionFragment.hideLoading(fragment);
    // On success, subscribers first learn that the teams changed, and then the navigation event
    // for the step after favorite teams is posted.
    EventBus.getDefault().post(new FavoriteTeamsChangedEvent());
    EventBus.getDefault().post(new EventArgs(NavigationTargets.AFTER_FAVORITE_TEAMS));
  }

  @Override
  public final void onError(Object error) {
    FavoriteTeamSelectionFragment.hideLoading(fragment);
  }
}
