/*
 * Routes list events of a CategoryRecyclerListFragment. Added and removed items go to the
 * fragment's static insertItems and removeItems helpers, while an updated series opens a
 * CategoryContentSeriesFragment in the hosting activity.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.CategoryContentSeriesFragment;
import com.evtedor.wordcup.ui.recycler.fragment.CategoryRecyclerListFragment;

public final class CategoryFragmentListener implements MatchCallback {
  final CategoryRecyclerListFragment fragment;

  public CategoryFragmentListener(CategoryRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMatchAdded(ProductItem t) {
    // Added and removed items both pass id and sub-categories to static helpers on the fragment.
    CategoryRecyclerListFragment.insertItems(fragment, t.id, t.tags);
  }

  @Override
  public void onMatchRemoved(ProductItem t) {
    CategoryRecyclerListFragment.removeItems(fragment, t.id, t.tags);
  }

  @Override
  public void onMatchUpdated(ContentSeriesItem t) {
    // The fragment must be attached to a MainActivity. getActivity() is null once detached, and
    // any other host fails the cast.
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(CategoryContentSeriesFragment.newInstance(t.id, t.title));
  }
}
