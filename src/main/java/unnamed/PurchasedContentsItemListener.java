/*
 * Status callback for the combined purchased list. A purchased item opens a ContentFragment for
 * its series and id, while an unpurchased one shows the purchase dialog through the fragment's
 * subscriptionManager.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentsItemListener implements StatusCallback {
  final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

  public PurchasedContentsItemListener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStatus(ContentItem t) {
    if (t.purchased) {
      MainActivity activity = (MainActivity) fragment.getActivity();
      // The content id is passed twice, as the shown and the excluded content.
      activity.openFragment(ContentFragment.newInstance(null, t.seriesId, t.id, t.id));
    } else {
      // Unpurchased items never open content here; they go to the purchase dialog instead.
      fragment.subscriptionManager.showPurchaseDialog(fragment.getActivity());
    }
  }
}
