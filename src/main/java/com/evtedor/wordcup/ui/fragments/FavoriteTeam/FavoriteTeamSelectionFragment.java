/*
 * Shows the teams a user can mark as favorites, with a search box and a save button. onCreateView
 * binds the views, sets up a one-column RecyclerView over an adapter that starts empty, attaches
 * the click, retry, search and toggle listeners, and then starts loading the teams. fetchTeams
 * sends the request through the injected presenter, and a FavoriteTeamResultListener built around
 * this fragment receives the result. The public static methods give code outside the class read
 * and write access to the private lists, the adapter, the content layout and the loading and error
 * views. saveFavoriteTeams sends the ids of every item in allTeams whose selected flag is set.
 */
package com.evtedor.wordcup.ui.fragments.FavoriteTeam;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.BaseContentFragment;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.FavoriteTeamAdapter;
import unnamed.FavoriteTeamResultListener;
import unnamed.FavoriteTeamClickListener;
import unnamed.FavoriteTeamSaveListener;
import unnamed.FavoriteTeamToggleListener;
import unnamed.FavoriteTeamSearchWatcher;
import unnamed.FavoriteTeamRetryClickListener;
import unnamed.GridSpacingDecoration;
import unnamed.FavoriteTeamItem;
import unnamed.TeamDto;

/**
 * This class let users to select their favorite teams in Football
 */

public class FavoriteTeamSelectionFragment extends BaseContentFragment {


    private RecyclerView recyclerView;
    /**
     * Every item here can be saved: saveFavoriteTeams reads the selected flag from these objects.
     * A selection recorded only on other item objects is therefore never sent.
     */
    private List<FavoriteTeamItem> allTeams;
    /**
     * Written and read only through setSelectedTeams and getSelectedTeams; no other method of this
     * class touches it.
     */
    private List<FavoriteTeamItem> selectedTeams;
    private FavoriteTeamAdapter adapter;
    private TeleCupButton button;
    /**
     * Shown by showLoading and hidden by hideLoading. It is a different bar from loadingBar, which
     * only showError changes.
     */
    private ProgressBar progressBar;
    /**
     * Built in the constructor, so it already exists when onCreateView attaches it to the save
     * button.
     */
    private View.OnClickListener onClickListener;
    //for searching items
    private TeleCupEditText searchEditText;
    private RelativeLayout emptyLayout;
    private LinearLayout contentLayout;
    /**
     * Filled by getAppComponent().inject(this) in onCreateView. fetchTeams and saveFavoriteTeams
     * use it, so neither may run before injection.
     */
    public ApiService presenter;
    private ProgressBar loadingBar;
    private PersianTextView messageText;

    public FavoriteTeamSelectionFragment() {
        onClickListener = new FavoriteTeamClickListener(this);

    }

    /**
     * Returns the list it stores, so a caller can assign the field and use the list in one
     * expression.
     */
    public static List<FavoriteTeamItem> setAllTeams(FavoriteTeamSelectionFragment fragment, List<FavoriteTeamItem> teams) {
        fragment.allTeams = teams;
        return teams;
    }

    public static FavoriteTeamAdapter getAdapter(FavoriteTeamSelectionFragment fragment) {
        return fragment.adapter;
    }

    public static List<FavoriteTeamItem> setSelectedTeams(FavoriteTeamSelectionFragment fragment, List<FavoriteTeamItem> teams) {
        fragment.selectedTeams = teams;
        return teams;
    }

    public static List<FavoriteTeamItem> getAllTeams(FavoriteTeamSelectionFragment fragment) {
        return fragment.allTeams;
    }

    public static LinearLayout getContentLayout(FavoriteTeamSelectionFragment fragment) {
        return fragment.contentLayout;
    }

    public static void loadTeams(FavoriteTeamSelectionFragment fragment) {
        fragment.fetchTeams();
    }

    public static List<FavoriteTeamItem> getSelectedTeams(FavoriteTeamSelectionFragment fragment) {
        return fragment.selectedTeams;
    }

    public static void showProgress(FavoriteTeamSelectionFragment fragment) {
        fragment.showLoading();
    }

    public static FavoriteTeamSelectionFragment newInstance(final Bundle args) {
        FavoriteTeamSelectionFragment instance = new FavoriteTeamSelectionFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base-class flags: this screen keeps the action bar and hides the bottom navigation.
        this.actionBarHidden = false;
        bottomNavVisible = false;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Injection must come first, because the fetchTeams call at the end of this method calls a
        // method on presenter.
        getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_favorite_team_selection, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.favorite_team_list);
        button = (TeleCupButton) view.findViewById(R.id.bt_save);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        searchEditText = (TeleCupEditText) view.findViewById(R.id.et_search);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_empty);
        loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        messageText = (PersianTextView) view.findViewById(R.id.tv_message);
        // Attached to contentLayout, which showError makes visible, so a tap on it starts the
        // request again.
        FavoriteTeamRetryClickListener REQUIRED_RETRY_Listener = new FavoriteTeamRetryClickListener(this, (byte) 0);
        contentLayout.setOnClickListener(REQUIRED_RETRY_Listener);
        emptyLayout.setVisibility(View.GONE);
        button.setOnClickListener(onClickListener);
        searchEditText.addTextChangedListener(new FavoriteTeamSearchWatcher(this, (byte) 0));

        // Starts empty on every view creation. A save before any result arrives therefore submits
        // an empty id list.
        allTeams = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter gets its own new empty list, not allTeams. Items shown in it are a separate
        // list from the one that saveFavoriteTeams reads.
        adapter = new FavoriteTeamAdapter(new ArrayList<>(), new FavoriteTeamToggleListener(this, (byte) 0));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // One span matches the single-column vertical LinearLayoutManager. The edge spacing is
        // passed for both of the first two arguments and the item spacing for the next two.
        int spanCount = 1;
        int spacing = (int) getResources().getDimension(R.dimen.list_edge_spacing);
        int halfSpacing = (int) getResources().getDimension(R.dimen.list_item_spacing);

        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, spacing, halfSpacing, halfSpacing, spanCount));

        // Runs last, after progressBar is bound, because showLoading calls a method on it.
        fetchTeams();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Shows the progress bar first. The request is tagged with this class's simple name, and the
     * result goes to the listener built around this fragment.
     */
    private void fetchTeams() {
        showLoading();
        FavoriteTeamResultListener favoriteTeamResultListener = new FavoriteTeamResultListener(this);
        presenter.fetchTeams(getClass().getSimpleName(), favoriteTeamResultListener);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final String getScreenName() {
        // This screen reports no screen name.
        return null;
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_favorite_team);
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so the content below it does
     * not move.
     */
    public static void hideLoading(FavoriteTeamSelectionFragment fragment) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps each DTO's id, title and image URL to a FavoriteTeamItem in the same order. An empty
     * input gives an empty list, and a null input throws a NullPointerException at the loop.
     */
    public static List<FavoriteTeamItem> toTeamItems(List<TeamDto> models) {
        List<FavoriteTeamItem> items = new ArrayList<>();
        for (TeamDto model : models) {
            items.add(new FavoriteTeamItem(model.teamId, model.teamTitle, model.teamImageUrl));
        }
        return items;
    }

    // Shows the error message; tapping the layout retries the request
    public static void showError(FavoriteTeamSelectionFragment fragment) {
        fragment.emptyLayout.setVisibility(View.VISIBLE);
        fragment.messageText.setText(fragment.getResources().getString(R.string.connection_error_retry));
        // Only loadingBar is hidden here; progressBar keeps whatever visibility it had.
        fragment.loadingBar.setVisibility(View.INVISIBLE);
        fragment.contentLayout.setVisibility(View.VISIBLE);
    }

    // Sends the ids of all checked teams to the repository
    public static void saveFavoriteTeams(FavoriteTeamSelectionFragment fragment) {
        ApiService repository = fragment.presenter;
        List<String> teamIds = new ArrayList<>();
        // Example: items a, b and c with only b and c selected give ["b", "c"]. With nothing
        // selected, an empty list is still submitted.
        for (FavoriteTeamItem team : fragment.allTeams) {
            if (team.selected) {
                teamIds.add(team.id);
            }
        }
        repository.submitFavoriteTeams(teamIds, fragment.getClass().getSimpleName(), new FavoriteTeamSaveListener(fragment));
    }


}
