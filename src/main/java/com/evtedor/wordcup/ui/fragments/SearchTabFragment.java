/*
 * A search field with clear and search buttons, whose listeners use the static accessors to reach
 * this fragment's views. performSearch trims the query. If no results list is showing yet, it adds
 * one as a child. Otherwise it cancels the pending calls for the existing list and passes it the
 * new query and scope. searchScope starts as CONTENT and is read through getSearchScope.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.CallManager;
import unnamed.SearchTabClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchEditorActionListener;
import unnamed.ContentFilterType;

public class SearchTabFragment extends BaseContentFragment {

    /**
     * Both the listener and the watcher are built with this fragment so they can call back into
     * it.
     */
    private View.OnClickListener clickListener = new SearchTabClickListener(this);
    private TextWatcher textWatcher = new SearchTextWatcher(this);

    // Fields
    private TeleCupEditText searchEditText;
    /**
     * Starts as CONTENT and is never reassigned in this class.
     */
    private ContentFilterType searchScope = ContentFilterType.CONTENT;
    private ImageView clearButton;
    private ImageView searchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarHidden = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_frame, container, false);

        // Init
        searchEditText = (TeleCupEditText) view.findViewById(R.id.search_edit_text);
        clearButton = (ImageView) view.findViewById(R.id.search_clear_button);
        searchButton = (ImageView) view.findViewById(R.id.search_button);

        // Click Listener
        clearButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        // Text Watcher
        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.setSelected(true);

        // On Editor Action Listener
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        return view;
    }

    /**
     * Because the query is trimmed first, input made only of spaces counts as empty: the field is
     * cleared and a long toast is shown. For the input 'goal', the selection covers all four
     * characters.
     */
    public static void performSearch(SearchTabFragment fragment, ContentFilterType scope) {
        String query = fragment.searchEditText.getText().toString().trim();

        if (TextUtils.isEmpty(query)) {
            fragment.searchEditText.setText("");
            Toast.makeText(
                    fragment.getActivity(),
                    R.string.search_tab_empty_text_warning,
                    Toast.LENGTH_LONG).show();

        } else {
            fragment.searchEditText.setSelection(0, query.length());

            Fragment f = fragment.getChildFragmentManager().findFragmentById(R.id.categoryContentListFragmentContainer);
            // No results list in the container yet, so one is added, built from the query and
            // scope.
            if (!(f instanceof SearchRecyclerListFragment)) {
                SearchRecyclerListFragment searchRecyclerListFragment = SearchRecyclerListFragment.newInstance(
                        SearchRecyclerListFragment.createArguments(query, scope));
                fragment.getChildFragmentManager().beginTransaction().add(R.id.categoryContentListFragmentContainer, searchRecyclerListFragment).commit();
            } else {
                Bundle bundle = SearchRecyclerListFragment.createArguments(query, scope);
                SearchRecyclerListFragment recyclerFragment = (SearchRecyclerListFragment) f;
                // Requests still running under the results fragment's simple-name tag are
                // cancelled before the new arguments are applied.
                CallManager.cancelByTag(SearchRecyclerListFragment.class.getSimpleName());
                recyclerFragment.updateSearch(bundle);
            }
        }
    }

    /**
     * Static accessors for code outside the class that holds this fragment.
     */
    public static TeleCupEditText getSearchEditText(SearchTabFragment fragment) {
        return fragment.searchEditText;
    }

    public static ContentFilterType getSearchScope(SearchTabFragment fragment) {
        return fragment.searchScope;
    }

    public static ImageView getClearButton(SearchTabFragment fragment) {
        return fragment.clearButton;
    }

    @Override
    public final String getScreenName() {
        // Returns null instead of a screen name.
        return null;
    }

}
