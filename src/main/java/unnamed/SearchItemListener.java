/*
 * Status callback for the search list. A purchased item opens a ContentFragment for its series and
 * id, and an unpurchased one shows the purchase dialog.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;

public final class SearchItemListener implements StatusCallback {
  final SearchRecyclerListFragment fragment;

  public SearchItemListener(SearchRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStatus(ContentItem t) {
    if (t.purchased) {
      MainActivity activity = (MainActivity) fragment.getActivity();
      activity.openFragment(ContentFragment.newInstance(null, t.seriesId, t.id, t.id));
    } else {
      // The dialog is shown through pageListener, the field set by SearchFragmentInjector.
      fragment.pageListener.showPurchaseDialog(fragment.getActivity());
    }
  }
}
