/*
 * Action handler for the content screen. The primary action shares the content, the secondary
 * action opens the purchase dialog, and the watched toggle sets the fragment's favorite state. The
 * favorite toggle removes or adds a bookmark through the fragment's bookmark requester, using the
 * detail bundle's content id and this class's simple name as the request name. After either
 * bookmark branch, the header flag is set to the incoming value.
 */
package unnamed;

import android.os.Bundle;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

/**
 * Handles favorite toggling, watch toggling and secondary actions inside the content detail screen.
 */
public final class ContentActionsListener implements ContentActionsCallback {

    public ContentActionsListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        ContentFragment.shareContent(fragment);
    }

    @Override
    public void onFavoriteToggled(Boolean toggled) {
        // A null toggle throws on unboxing before any request is made; true means the item was
        // bookmarked, so it is removed.
        final boolean wasBookmarked = toggled.booleanValue();
        if (wasBookmarked) {
            final AuthenticatedRequester requester = fragment.bookmarkRequester;
            // The detail bundle must already be loaded; a null bundle or null content throws here.
            final ContentDetailBundle detail = ContentFragment.getContentDetail(fragment);
            final ContentDetail content = detail.content;
            final Integer contentId = content.id;
            final String requestName = getClass().getSimpleName();
            requester.removeBookmark(contentId, requestName);
        } else {
            final AuthenticatedRequester requester = fragment.bookmarkRequester;
            final ContentDetailBundle detailBundle = ContentFragment.getContentDetail(fragment);
            final ContentDetail content = detailBundle.content;
            final Integer itemId = content.id;
            final String requestName = getClass().getSimpleName();
            // Guests send nothing when bookmarking, but the header flag is still updated below.
            if (requester.isLoggedIn()) {
                requester.pendingRequest = 1;
                final SubmitCallback callback = new SubmitCallback(requester, itemId);
                final ContentApi repository = requester.repository;
                repository.addBookmark(itemId, requestName, callback);
            }
        }
        ContentFragment.setHeaderFlag(fragment, wasBookmarked);
    }

    @Override
    public void onSecondaryAction() {
        final Bundle args = fragment.getArguments();
        final String contentIdKey = "CONTENT_SERIE_ID";
        // A missing key gives 0; the boxed id is left unused while the purchase dialog opens.
        final int id = args.getInt(contentIdKey);
        final Integer contentSerieId = Integer.valueOf(id);
        ContentFragment.showPurchaseDialog(fragment);
    }

    @Override
    public void onWatchedToggled(Boolean watched) {
        // The watched flag goes to setFavorite unchanged; a null Boolean throws on unboxing.
        ContentFragment.setFavorite(fragment, watched.booleanValue());
    }

    private final ContentFragment fragment;
}
