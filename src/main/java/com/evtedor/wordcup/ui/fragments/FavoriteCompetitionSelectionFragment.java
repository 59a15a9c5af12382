package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.FavoriteCompetitionRecyclerListFragment;
import com.evtedor.wordcup.views.TeleCupButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoriteCompetitionClickListener;
import unnamed.FavoriteItem;
import unnamed.FavoriteCompetitionResultListener;
import unnamed.ApiService;
import unnamed.ItemListHolder;
import de.greenrobot.event.EventBus;

/**
 * Screen for choosing favourite competitions; the list lives in a child fragment and the choice
 * arrives as an ItemListHolder event while this fragment is started.
 */
public class FavoriteCompetitionSelectionFragment extends BaseContentFragment {

    private ProgressBar progressBar;

    private TeleCupButton button;

    /**
     * Filled by the app component in onCreateView, so it is null until the view has been created.
     */
    public ApiService  favoriteRepository;

    private View.OnClickListener clickListener = new FavoriteCompetitionClickListener(this);

    public static FavoriteCompetitionSelectionFragment newInstance(Bundle arguments) {
        FavoriteCompetitionSelectionFragment fragment = new FavoriteCompetitionSelectionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public final String getScreenName() {
        return "FavCompetitionFragment";
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_competition_selection, container, false);

        // The continue button only has a listener attached here; no list submission happens in
        // this fragment itself.
        button = (TeleCupButton) view.findViewById(R.id.bt_save);

        // A single listener instance is created with the fragment and reused if the view is
        // recreated.
        button.setOnClickListener(clickListener);

        // Kept so hideProgress can turn it off when the repository call finishes.
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        // inject dependencies
        getAppComponent().inject(this);

        return view;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the base fragment reads them, so this screen shows the action bar but no
        // bottom navigation.
        actionBarHidden = false;
        bottomNavVisible = false;
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override public void onStart() {
        // Registered on start and removed on stop, so events posted while the screen is stopped
        // are not delivered here.
        super.onStart();

        // register event bus
        EventBus.getDefault().register(this);

        setKeyboardAlwaysHidden();
    }

    /**
     * Called when the Fragment is no longer started.  This is generally
     * tied to {@link Activity#onStop() Activity.onStop} of the containing
     * Activity's lifecycle.
     */
    @Override public void onStop() {
        super.onStop();

        // unregister event bus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is okay to utilize a new activity instance.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only adds the list when none is already attached, so a re-created activity does not
        // stack a second list on top of the restored one.
        if (!(getChildFragmentManager().findFragmentById(R.id.favorite_competition_container) instanceof FavoriteCompetitionRecyclerListFragment)) {
            // add fragment to frame layout
            FavoriteCompetitionRecyclerListFragment fragment = FavoriteCompetitionRecyclerListFragment.newInstance(getArguments());

            getChildFragmentManager().beginTransaction()
                    .add(R.id.favorite_competition_container, fragment)
                    .commit();
        }
    }

    /**
     * Sends the ids of every received item, in list order; an empty holder still triggers an
     * update with an empty list.
     */
    public void onEvent(ItemListHolder holder) {
        List<String> values = new ArrayList<>();

        for (FavoriteItem item :
                holder.items) {
            values.add(item.id);
        }

        // Stays visible until hideProgress is called by the result listener.
        progressBar.setVisibility(View.VISIBLE);

        favoriteRepository.updateFavoriteCompetitions(values, getClass().getSimpleName()
                , new FavoriteCompetitionResultListener(this));
    }

    @Override public final String getTitle() {
        return getString(R.string.title_favorite_competition);
    }

    /**
     * Static so callback classes can reach the private progress bar; uses INVISIBLE so the layout
     * keeps its space.
     */
    public static void hideProgress(FavoriteCompetitionSelectionFragment fragment) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
