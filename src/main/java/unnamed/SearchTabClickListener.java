/*
 * Click handler for the search tab's search and clear buttons.
 */
package unnamed;

import android.view.View;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.SearchTabFragment;

public final class SearchTabClickListener implements View.OnClickListener {
    final SearchTabFragment fragment;

    public SearchTabClickListener(SearchTabFragment searchTabFragment) {
        this.fragment = searchTabFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // The keyboard is hidden before the search runs, and the search uses the
                // fragment's current search scope.
                this.fragment.setKeyboardAlwaysHidden();
                SearchTabFragment.performSearch(this.fragment, SearchTabFragment.getSearchScope(this.fragment));
                return;
            case R.id.search_clear_button:
                // Only the field's text is cleared here; if SearchTextWatcher is attached to this
                // field, the empty text hides the clear button.
                SearchTabFragment.getSearchEditText(this.fragment).setText("");
                return;
            default:
                return;
        }
    }
}
