/*
 * Status callback for the video region content list that opens a ContentFragment for the item's
 * series and id in the hosting MainActivity.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.recycler.fragment.VideoRegionContentRecyclerListFragment;

public final class VideoRegionContentListener implements StatusCallback {
  final VideoRegionContentRecyclerListFragment fragment;

  public VideoRegionContentListener(VideoRegionContentRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStatus(ContentItem t) {
    // Unlike the search and purchased listeners, this one never checks the purchased flag, so
    // every item opens directly.
    ContentFragment contentFrag = ContentFragment.newInstance(null, t.seriesId, t.id, t.id);
    MainActivity activity = (MainActivity) fragment.getActivity();
    activity.openFragment(contentFrag);
  }
}
