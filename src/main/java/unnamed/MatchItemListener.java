/*
 * Click handler for the match list. The favorite button shows the prediction dialog with a fresh
 * MatchFavoriteCallback, and the row root opens a match detail fragment built from the item in the
 * hosting MainActivity.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;

public final class MatchItemListener implements ItemClickListener {
  final MatchListFragment fragment;

  public MatchItemListener(MatchListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    ItemModel item = (ItemModel) t;
    // Any view id other than these two is ignored. A clicked object that is not an ItemModel fails
    // the cast above.
    switch (view.getId()) {
      case R.id.action_favorite:
        fragment.predictionDialogController.showPredictionDialog(
            fragment.getActivity(), item, new MatchFavoriteCallback(this));
        break;

      case R.id.root:
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.openFragment(MatchDetailBaseFragment.newInstance(item.toMatchDetail()));
        break;
    }
  }
}
