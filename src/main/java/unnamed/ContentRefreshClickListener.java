package unnamed;

import android.view.View;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

public final class ContentRefreshClickListener implements View.OnClickListener {

    public ContentRefreshClickListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final ContentFragment f = this.fragment;
        // The return values are unused; the click only opens the purchase dialog.
        ContentFragment.getContentDetail(f);
        ContentFragment.getContentDetail(f);
        ContentFragment.getContentDetail(f);
        ContentFragment.showPurchaseDialog(f);
    }

    private final ContentFragment fragment;
}
