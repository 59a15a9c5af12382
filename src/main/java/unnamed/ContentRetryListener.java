/*
 * Retry handler that switches the fragment's try-again view to loading and then starts loading the
 * content again.
 */
package unnamed;

import com.evtedor.wordcup.views.TryAgainView;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentRetryListener implements ActionCallback {

    public ContentRetryListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        final TryAgainView tryAgainView = ContentFragment.getTryAgainView(fragment);
        // The loading state is set first, before loadContent can deliver any result.
        tryAgainView.showLoading();
        ContentFragment.loadContent(fragment);
    }

    private final ContentFragment fragment;
}
