/*
 * Click handler for the news list. It opens a NewsDetailFragment in the hosting MainActivity, with
 * the clicked item placed in the fragment's arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.NewsDetailFragment;
import com.evtedor.wordcup.ui.recycler.fragment.NewsRecyclerListFragment;

public final class NewsItemListener implements ItemClickListener {
  final NewsRecyclerListFragment fragment;

  public NewsItemListener(NewsRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    NewsItem item = (NewsItem) t;
    Bundle bundle = new Bundle();
    // The whole NewsItem is stored under NEWS_ID, not an id string; this compiles only because
    // NewsItem is Serializable.
    bundle.putSerializable("NEWS_ID", item);
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(NewsDetailFragment.newInstance(bundle));
  }
}
