/*
 * Callback that opens the purchased content series screen in the hosting MainActivity, in response
 * to the combined purchased list's request.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.PurchasedContentSeriesFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentSeriesOpener implements OpenPurchasedCallback {
  final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

  public PurchasedContentSeriesOpener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOpenPurchased() {
    MainActivity activity = (MainActivity) fragment.getActivity();
    // An empty Bundle is passed, so the new fragment gets no arguments from this path.
    activity.openFragment(PurchasedContentSeriesFragment.newInstance(new Bundle()));
  }
}
