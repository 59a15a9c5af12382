/*
 * Opens detail screens from the home list in the hosting MainActivity. A single card opens a
 * ContentFragment for its id, and a pair of strings opens a HomeContentSeriesFragment with both
 * values in the order received.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.HomeContentSeriesFragment;
import com.evtedor.wordcup.ui.recycler.fragment.HomeRecyclerListFragment;

public final class HomeListener implements DataCallback {
  final HomeRecyclerListFragment fragment;

  public HomeListener(HomeRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItem(CardItem t) {
    MainActivity activity = (MainActivity) fragment.getActivity();
    // The last two arguments are -1 here, where the purchased and search listeners pass the
    // content id in those places.
    activity.openFragment(ContentFragment.newInstance(null, t.id, -1, -1));
  }

  @Override
  public void onPair(String t, String u) {
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(HomeContentSeriesFragment.newInstance(t, u));
  }
}
