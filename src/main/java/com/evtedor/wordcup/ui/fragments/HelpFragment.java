package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.HelpAdapter;
import unnamed.HelpSelectionListener;
import unnamed.HelpTouchListener;
import unnamed.ListItem;

/**
 * <p>صفحه راهنمای تله کاپ
 * </p>
 */
public class HelpFragment extends BaseContentFragment
        implements HelpSelectionListener {

    /**
     * KEYS
     */
    private final int aboutIndex = 1;
    /**
     * These keys are the ids given to the list items and the cases in onItemSelected; they must
     * stay distinct.
     */
    private final int privacyIndex = 2;
    private final int policyIndex = 3;
    private final int rulesIndex = 4;

    private ListView listView;

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help, container, false);

        listView = (ListView) root.findViewById(R.id.ls_help_items);

        return root;
    }

    @Override public final String getScreenName() {
        return "HelpFragment";
    }

    @Override public final String getTitle() {
        return getResources().getString(R.string.title_drawer_help);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject dependencies
        getAppComponent().inject(this);
    }

    /**
     * Called when the fragment's activity has been created and this fragment's view hierarchy
     * instantiated. It can be used to do final initialization once these pieces are in place, such
     * as retrieving views or restoring state. It is also useful for fragments that use {@link
     * #setRetainInstance(boolean)} to retain their instance, as this callback tells the fragment
     * when it is okay to utilize a new activity instance.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before the adapter so touches are handled from the first layout.
        listView.setOnTouchListener(new HelpTouchListener(this));

        List<ListItem> items = new ArrayList<>();

        items.add(new ListItem(aboutIndex, getResources().getString(R.string.title_drawer_help_about), R.drawable.botsku));
        items.add(new ListItem(privacyIndex, getResources().getString(R.string.title_drawer_help_privacy), R.drawable.parvandeh));
        items.add(new ListItem(policyIndex, getResources().getString(R.string.title_drawer_help_policy), R.drawable.targhib));
        items.add(new ListItem(rulesIndex, getString(R.string.title_foreseen_rules), R.drawable.ic_nav_help_black));

        HelpAdapter adapter = new HelpAdapter(getActivity(), items);

        listView.setAdapter(adapter);

        // The listener is assigned after setAdapter; item selections before this line would not
        // reach this fragment.
        adapter.listener = this;

        // Called last, once the adapter is set, because the height is computed from the adapter's
        // rows.
        setListHeight(listView);
    }

    public static HelpFragment newInstance(Bundle arguments) {
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Positions outside the four keys leave fragment null and the method returns without
     * navigating.
     */
    @Override public final void onItemSelected(int position) {
        BaseHelpFragment fragment = null;

        Bundle arguments = new Bundle();

        switch (position) {
            case aboutIndex:
                fragment = AboutUsFragment.newInstance(arguments);
                break;

            case privacyIndex:
                fragment = PrivacyFragment.newInstance(arguments);
                break;

            case policyIndex:
                fragment = PolicyFragment.newInstance(arguments);
                break;

            case rulesIndex:
                fragment = ForeseenRulesFragment.newInstance(arguments);
                break;
        }

        if (null == fragment) {
            return;
        }

        ((MainActivity) getActivity()).showFragment(fragment);
    }

    /**
     * Sizes the list to show every row at once, for example three rows of 50px with a 2px divider
     * give 3*50 + 2*2 = 154px.
     */
    private static void setListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;

        View item = null;

        // With an UNSPECIFIED spec the width is not a limit, so rows are measured at their natural
        // size.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Reuses the previous row view as convertView to avoid inflating one per row.
            item = listAdapter.getView(i, item, listView);

            if (i == 0) {
                item.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            item.measure(width, View.MeasureSpec.UNSPECIFIED);

            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers sit only between rows, hence count - 1; an empty adapter gives -1 times the
        // divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
    }
}
