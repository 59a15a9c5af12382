/*
 * Runs a search in the fragment's current scope when the keyboard's search action fires, hiding
 * the keyboard first.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtedor.wordcup.ui.fragments.SearchTabFragment;

/**
 * Listener for search button
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    final SearchTabFragment fragment;
    
    public SearchEditorActionListener(SearchTabFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.setKeyboardAlwaysHidden();
            SearchTabFragment.performSearch(fragment, SearchTabFragment.getSearchScope(fragment));
            // Returning true consumes the search action; any other action returns false and keeps
            // its default handling.
            return true;
        }
        return false;
    }
}
