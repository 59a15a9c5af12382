/*
 * Click handler for the daily video list. It passes the clicked item's content series ids in a
 * Bundle to a new VideoRegionBaseContentFragment, opened in the hosting MainActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.VideoRegionBaseContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.VideoDailyRecyclerListFragment;

import java.util.ArrayList;

public final class VideoDailyItemListener implements ItemClickListener {
  final VideoDailyRecyclerListFragment fragment;

  public VideoDailyItemListener(VideoDailyRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, Object t) {
    ContentSeriesListItem item = (ContentSeriesListItem) t;
    Bundle bundle = new Bundle();
    // The cast requires contentSeriesIds to be an ArrayList at runtime; any other List type throws
    // ClassCastException here.
    bundle.putStringArrayList("content_series_id_list", (ArrayList<String>) item.contentSeriesIds);
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(VideoRegionBaseContentFragment.newInstance(bundle));
  }
}
