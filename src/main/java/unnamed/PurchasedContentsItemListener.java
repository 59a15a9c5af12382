package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

/**
 * Opens purchased content, or offers a purchase otherwise.
 */
public final class PurchasedContentsItemListener implements ContentStatusListener {
  final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

  public PurchasedContentsItemListener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStatus(ContentItem t) {
    if (t.purchased) {
      MainActivity activity = (MainActivity) fragment.getActivity();
      // Position is passed twice, for both position arguments, with no series id.
      activity.openFragment(ContentFragment.newInstance(null, t.contentId, t.position, t.position));
    } else {
      // Unpurchased items show the purchase dialog instead of opening.
      fragment.subscriptionManager.showPurchaseDialog(fragment.getActivity());
    }
  }
}
