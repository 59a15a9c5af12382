/*
 * Opens the parts list of the current content serie, reading its id from the fragment arguments
 * and passing -1 as the second argument.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.ContentFragment;
import com.evtedor.wordcup.ui.fragments.ContentSeriePartsContentFragment;

public final class ContentSeriePartsListener implements PartsCallback {

    public ContentSeriePartsListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPartsClick() {
        final ContentFragment f = this.fragment;
        final Bundle args = f.getArguments();
        // getInt returns 0 when the key is missing, so the parts screen would then open for serie
        // id 0.
        final int contentSerieId = args.getInt("CONTENT_SERIE_ID");
        final ContentSeriePartsContentFragment fragment = ContentSeriePartsContentFragment.newInstance(contentSerieId, -1);
        ((MainActivity) f.getActivity()).openFragment(fragment);
    }

    private final ContentFragment fragment;
}
