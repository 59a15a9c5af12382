/*
 * Opens the comments screen for the current content serie, reading its id from the fragment
 * arguments and passing it to CommentsFragment as a string.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.fragments.CommentsFragment;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentCommentsListener implements CardActionListener {

    public ContentCommentsListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommentsClick() {
        final Bundle args = fragment.getArguments();
        final String contentSerieId = "CONTENT_SERIE_ID";
        // args.get returns null for a missing key, and String.valueOf then yields the text "null"
        // rather than failing.
        final Integer serieId = (Integer) args.get(contentSerieId);
        final MainActivity activity = (MainActivity) fragment.getActivity();
        final CommentsFragment commentsFragment = CommentsFragment.newInstance(String.valueOf(serieId));
        activity.openFragment(commentsFragment);
    }

    private final ContentFragment fragment;
}
