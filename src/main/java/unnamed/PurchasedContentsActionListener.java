/*
 * Reacts to purchased item events of the combined purchased list. A start opens the content, an
 * update refreshes the series progress through a static helper on the fragment, and an end shows
 * the purchase dialog.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentsActionListener implements EventCallback {
  final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

  public PurchasedContentsActionListener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStart(PurchasedItem t) {
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(ContentFragment.newInstance(null, t.contentId, -1, -1));
  }

  @Override
  public void onUpdate(PurchasedItem t) {
    // A null seriesId makes both onUpdate and onEnd do nothing. onStart does not check it, since
    // it uses contentId instead.
    if (t.seriesId != null) {
      PurchasedContentsAndContentSeriesRecyclerListFragment.updateItemProgress(
          fragment, t.seriesId, ContentTab.DEFAULT);
    }
  }

  @Override
  public void onEnd(PurchasedItem t) {
    if (t.seriesId != null) {
      fragment.subscriptionManager.showPurchaseDialog(fragment.getActivity());
    }
  }
}
