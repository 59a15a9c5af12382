/*
 * Click listener for the content screen that decides between playing and purchasing from the
 * stored detail bundle's purchase flag.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentClickListener implements View.OnClickListener {

    public ContentClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final ContentFragment fragment = this.fragment;
        // The bundle is read at click time, so it must be loaded by then; a null bundle throws.
        final ContentDetailBundle detailBundle = ContentFragment.getContentDetail(fragment);
        // Purchased content plays at once; otherwise the purchase dialog opens.
        if (detailBundle.content.isPurchased) {
            ContentFragment.playVideo(fragment);
        } else {
            ContentFragment.showPurchaseDialog(fragment);
        }
    }

    private final ContentFragment fragment;
}
