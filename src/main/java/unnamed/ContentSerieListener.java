package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentSerieListener implements StatusCallback {

    public ContentSerieListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatus(ContentItem item) {
        // An openable part opens in a new content screen; otherwise the purchase dialog appears.
        if (item.purchased) {
            final ContentFragment f = this.fragment;
            final Bundle bundle = f.getArguments();
            final String serieTitle = bundle.getString("CONTENT_SERIE_TITLE");
            final int contentSerieId = item.seriesId;
            final Integer contentId = item.id;
            // The part is both the shown and the excluded content.
            final Integer excludeId = item.id;
            final ContentFragment fragment = ContentFragment.newInstance(serieTitle, contentSerieId, contentId, excludeId);
            ((MainActivity) f.getActivity()).openFragment(fragment);
        } else {
            ContentFragment.showPurchaseDialog(this.fragment);
        }
    }

    private final ContentFragment fragment;
}
