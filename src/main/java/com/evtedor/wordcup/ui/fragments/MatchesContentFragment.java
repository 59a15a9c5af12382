/*
 * Hosts a MatchListFragment in its contentFrame and chooses its layout and title from the match
 * type in its arguments. If the type string contains userPredictedMatches, it uses the
 * user-prediction layout and the predicted-matches title. Otherwise it uses the normal layout and
 * title, including when no type is set and matchTypeNormal is the default. The same arguments are
 * passed on to the child list.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.recycler.fragment.MatchListFragment;

/**
 * Fragment to show matches list; shows MatchListFragment.class list fragment inside it
 */
public class MatchesContentFragment extends BaseContentFragment{

    public MatchesContentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // Arguments must be set, as newInstance does, because getArguments is used without a null
        // check. The test is a substring match, not an equality check.
        View view;
        if (getArguments()
                .getString(MatchListFragment.matchTypeKeyName,
                        MatchListFragment.matchTypeNormal)
                .contains(MatchListFragment.userPredictedMatches)) {
            // Both layouts must contain a contentFrame view, because onActivityCreated places the
            // child list there.
            view = inflater.inflate(R.layout.fragment_user_prediction_contents, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_match_contents, container, false);
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEnabled = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the child fragment manager restores the earlier list. A new one is
        // added only when none is found, so two lists never share the frame.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.contentFrame);

        if (!(fragment instanceof MatchListFragment)) {
            fragment = MatchListFragment.newInstance(getArguments());
            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, fragment)
                    .commit();
        }
    }

    @Override
    public final String getTitle() {
        // Uses the same test as onCreateView, so the title and layout always match for a given
        // argument bundle.
        if (getArguments().getString(MatchListFragment.matchTypeKeyName,
                MatchListFragment.matchTypeNormal)
                .contains(MatchListFragment.userPredictedMatches))
            return getString(R.string.predicted_matches_title);
        else
            return getString(R.string.matches_title);
    }

    public static MatchesContentFragment newInstance(Bundle args){
        MatchesContentFragment fragment = new MatchesContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getScreenName() {
        return "Matches Tab";
    }
}
