/*
 * Implements HomeCallbacks with no methods of its own and only holds the home list fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.HomeRecyclerListFragment;

public final class HomeCallbacks2 implements HomeCallbacks {
  final HomeRecyclerListFragment fragment;

  public HomeCallbacks2(HomeRecyclerListFragment fragment) {
    this.fragment = fragment;
  }
}
