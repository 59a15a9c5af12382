/*
 * Load callback for the content screen. Success stores the delivered detail bundle on the fragment
 * and refreshes it. An error shows its translated message in the try-again view unless the
 * fragment reports that a reload was requested.
 */
package unnamed;

import com.evtedor.wordcup.views.TryAgainView;
import com.evtedor.wordcup.ui.fragments.ContentFragment;

/**
 * Receives content detail loading results and updates the UI accordingly.
 */
public final class ContentCallback implements ResultCallback {

    public ContentCallback(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        final ContentDetailBundle detailBundle = (ContentDetailBundle) data;
        ContentFragment.setContentDetail(fragment, detailBundle);
        ContentFragment.refreshContent(fragment);
    }

    @Override
    public void onError(Object error) {
        final ErrorResponse message = (ErrorResponse) error;
        final boolean isReload = ContentFragment.isReloadRequested(fragment);
        // While a reload is requested, the error is not shown at all.
        if (!isReload) {
            final TryAgainView tryAgainView = ContentFragment.getTryAgainView(fragment);
            tryAgainView.showError(message.translatedMessage);
        }
    }

    private final ContentFragment fragment;
}
