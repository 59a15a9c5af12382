/*
 * Handles the outcome of saving favorite competitions; both outcomes hide the progress view.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;

public final class FavoriteCompetitionResultListener implements ResultCallback {
  final FavoriteCompetitionSelectionFragment fragment;

  public FavoriteCompetitionResultListener(FavoriteCompetitionSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object competitions) {
    FavoriteCompetitionSelectionFragment.hideProgress(fragment);
    // Only a success moves on, by posting a navigation event for the step after favorite
    // competitions.
    EventBus.getDefault().post(new EventArgs(NavigationTargets.AFTER_FAVORITE_COMPETITIONS));
  }

  @Override
  public final void onError(Object error) {
    // Nothing else happens on failure, so the screen stays as it is.
    FavoriteCompetitionSelectionFragment.hideProgress(fragment);
  }
}
