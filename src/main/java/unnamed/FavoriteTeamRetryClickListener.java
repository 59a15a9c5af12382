/*
 * Retry handler for the team list; it hides the content layout and requests the teams again.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.FavoriteTeam.FavoriteTeamSelectionFragment;

public final class FavoriteTeamRetryClickListener implements View.OnClickListener {
  final FavoriteTeamSelectionFragment fragment;

  private FavoriteTeamRetryClickListener(FavoriteTeamSelectionFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The byte argument is unused; this constructor only forwards to the private one.
   */
  public FavoriteTeamRetryClickListener(FavoriteTeamSelectionFragment fragment, byte b) {
    this(fragment);
  }

  @Override
  public final void onClick(View view) {
    FavoriteTeamSelectionFragment.getContentLayout(fragment).setVisibility(View.GONE);
    FavoriteTeamSelectionFragment.loadTeams(fragment);
  }
}
