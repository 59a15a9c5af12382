/*
 * Click handler for the daily match list. The clicked view's id decides the action: the favorite
 * button shows the fragment's prediction dialog for the item, and the row root opens a match
 * detail fragment built from the item.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;
import com.evtedor.wordcup.ui.recycler.fragment.DailyMatchRecyclerListFragment;

public final class DailyMatchItemListener implements ItemClickListener {
  final DailyMatchRecyclerListFragment fragment;

  public DailyMatchItemListener(DailyMatchRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    ItemModel item = (ItemModel) t;
    // Only these two ids react; a click on any other view does nothing. A clicked object that is
    // not an ItemModel fails the cast above.
    switch (view.getId()) {
      case R.id.action_favorite:
        // A new callback is made per click, so no state carries over from one dialog to the next.
        fragment.predictionDialogController.showPredictionDialog(
            fragment.getActivity(), item, new DailyMatchFavoriteCallback(this));
        break;

      case R.id.root:
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.openFragment(MatchDetailBaseFragment.newInstance(item.toMatchDetail()));
        break;
    }
  }
}
