/*
 * Text watcher that keeps the search clear button visible only while the search field holds text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtedor.wordcup.ui.fragments.SearchTabFragment;

public final class SearchTextWatcher implements TextWatcher {
    final SearchTabFragment fragment;

    public SearchTextWatcher(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This runs after each edit. Length 0 gives GONE, so the button also takes no layout
        // space, and any other length gives VISIBLE.
        if (editable.toString().length() > 0) {
            SearchTabFragment.getClearButton(this.fragment).setVisibility(View.VISIBLE);
        } else {
            SearchTabFragment.getClearButton(this.fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
