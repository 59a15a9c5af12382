/*
 * Data callback for the content screen's related section. An item opens a new content screen for
 * that item's id. The pair callback opens the related series list for the current serie, titled
 * with the suggestions label.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.RelatedContentSeriesFragment;

public final class ContentRelatedListener implements DataCallback {

    public ContentRelatedListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItem(CardItem item) {
        // The new screen gets a null title, the item id in the serie position and -1 for both
        // remaining arguments.
        final ContentFragment fragment = ContentFragment.newInstance(null, item.id, -1, -1);
        ((MainActivity) this.fragment.getActivity()).openFragment(fragment);
    }

    @Override
    public void onPair(String primary, String secondary) {
        // The two strings passed to onPair are not read.
        final Bundle args = fragment.getArguments();
        final String contentSerieId = "CONTENT_SERIE_ID";
        final Integer serieId = (Integer) args.get(contentSerieId);
        final MainActivity activity = (MainActivity) fragment.getActivity();
        final String suggestionsTitle = fragment.getResources().getString(R.string.content_footer_suggestions_label);
        final RelatedContentSeriesFragment relatedContentSeriesFragment = RelatedContentSeriesFragment.newInstance(serieId, suggestionsTitle);
        activity.openFragment(relatedContentSeriesFragment);
    }

    private final ContentFragment fragment;
}
