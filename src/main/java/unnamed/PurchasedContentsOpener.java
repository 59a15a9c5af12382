/*
 * Callback that opens the purchased contents screen in the hosting MainActivity when the combined
 * purchased list asks for it.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.PurchasedContentsFragment;
import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentsOpener implements OpenPurchasedCallback {
  final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

  public PurchasedContentsOpener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOpenPurchased() {
    MainActivity activity = (MainActivity) fragment.getActivity();
    // An empty Bundle is passed, so the opened fragment receives no arguments from here.
    activity.openFragment(PurchasedContentsFragment.newInstance(new Bundle()));
  }
}
