/*
 * Save button handler on the competition selection screen; it posts a FavoritesRequestEvent for
 * subscribers of the default bus to act on.
 */
package unnamed;

import com.evtedor.wordcup.R;
import de.greenrobot.event.EventBus;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.FavoriteCompetitionSelectionFragment;

public final class FavoriteCompetitionClickListener implements View.OnClickListener {
  final FavoriteCompetitionSelectionFragment fragment;

  public FavoriteCompetitionClickListener(FavoriteCompetitionSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Clicks from a view with any other id are ignored.
    if (view.getId() == R.id.bt_save) {
      // Posted on the shared bus from EventBus.getDefault().
      EventBus.getDefault().post(new FavoritesRequestEvent());
    }
  }
}
