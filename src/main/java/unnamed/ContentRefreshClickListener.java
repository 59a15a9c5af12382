/*
 * Click listener whose every click opens the content fragment's purchase dialog, whatever the
 * clicked view or the purchase state.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentRefreshClickListener implements View.OnClickListener {

    public ContentRefreshClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ContentFragment.showPurchaseDialog(fragment);
    }

    private final ContentFragment fragment;
}
