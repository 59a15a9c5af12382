package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtedor.wordcup.ui.fragments.SearchTabFragment;

/**
 * Keeps the clear button's visibility in step with whether the search field is empty.
 */
public final class SearchTextWatcher implements TextWatcher {
    final SearchTabFragment fragment;

    public SearchTextWatcher(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            SearchTabFragment.getClearButton(this.fragment).setVisibility(0);
        } else {
            SearchTabFragment.getClearButton(this.fragment).setVisibility(8);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
