/*
 * Turns a banner tap into a VIEW intent on the banner's click URL and hands it straight to the
 * hosting MainActivity's onNewIntent, so banner links take the same route as links that arrive
 * from outside.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.recycler.fragment.HomeRecyclerListFragment;

/**
 * Opens a tapped home banner: its click URL is an app link (wordcup://contentSerie?contentSerieId=N,
 * wordcup://link?url=...) that MainActivity handles like an incoming one.
 */
public final class HomeContentListener implements ResultCallback2 {
    final HomeRecyclerListFragment fragment;

    public HomeContentListener(HomeRecyclerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BannerItem item) {
        // Banners without a click URL ignore the tap.
        if (!TextUtils.isEmpty(item.clickUrl)) {
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(item.clickUrl)));
        }
    }
}
