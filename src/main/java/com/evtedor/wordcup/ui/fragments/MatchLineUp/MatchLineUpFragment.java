/*
 * Shows the starting lineups and substitutes of both teams for the match held by the parent
 * MatchDetailBaseFragment. loadLineups turns each team's lineup entries into rows of starters,
 * grouped by positionX, and a list of reserves. It then joins the home rows, one empty row and the
 * away rows in reverse order into allRows, which feeds a LineupGroupAdapter. The reserves feed two
 * SubstituteAdapters, and the header shows both team names and icons. The same load, bind and
 * set-up sequence runs in onCreateView and again for every MatchDetailEvent received through
 * EventBus between onStart and onStop.
 */
package com.evtedor.wordcup.ui.fragments.MatchLineUp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.fragments.BaseContentFragment;
import com.evtedor.wordcup.ui.fragments.MatchDetailBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MatchDetailEvent;
import unnamed.LineupGroupAdapter;
import unnamed.PositionXComparator;
import unnamed.PlayerNumberComparator;
import unnamed.PlayerNumberDescComparator;
import unnamed.LineupPlayer;
import unnamed.SubstituteAdapter;
import unnamed.MatchDetail;
import unnamed.LineupEntry;
import de.greenrobot.event.EventBus;

public class MatchLineUpFragment extends BaseContentFragment {
    private View rootView;
    private RelativeLayout lineupContainer;
    private RecyclerView combinedList;
    private RecyclerView homeReserveList;
    private RecyclerView awayReserveList;
    private ImageView homeLogo;
    private ImageView awayLogo;
    private TextView homeNameText;
    private TextView awayNameText;
    private ImageView homeBadge;
    private ImageView awayBadge;
    private TextView homeTitle;
    private TextView awayTitle;
    /**
     * Stays null until the parent supplies a match. onStart uses that to hide the lineup.
     */
    MatchDetail matchData;
    List<List<LineupPlayer>> homeRows;
    List<List<LineupPlayer>> awayRows;
    /**
     * Home rows, then one empty row, then the away rows in reverse order. This list is the data of
     * combinedList.
     */
    List<List<LineupPlayer>> allRows;


    List<LineupPlayer> homeReserves;
    List<LineupPlayer> awayReserves;

    @Override
    public final String getScreenName() {
        return "matches Lineup fragment";
    }

    public static MatchLineUpFragment newInstance(final Bundle args) {
        MatchLineUpFragment instance = new MatchLineUpFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base-class flag that turns on help for this screen.
        this.helpEnabled = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_match_line_up, container, false);


        lineupContainer = (RelativeLayout) rootView.findViewById(R.id.lineupContainer);
        combinedList = (RecyclerView) rootView.findViewById(R.id.combinedList);
        homeLogo = (ImageView) rootView.findViewById(R.id.home_badge);
        awayLogo = (ImageView) rootView.findViewById(R.id.away_badge);
        homeNameText = (TextView) rootView.findViewById(R.id.home_name);
        awayNameText = (TextView) rootView.findViewById(R.id.away_name);
        homeBadge = (ImageView) rootView.findViewById(R.id.home_badge_reserve);
        awayBadge = (ImageView) rootView.findViewById(R.id.away_badge_reserve);
        homeTitle = (TextView) rootView.findViewById(R.id.home_reserve);
        awayTitle = (TextView) rootView.findViewById(R.id.away_reserve);
        homeReserveList = (RecyclerView) rootView.findViewById(R.id.homeReserveList);
        awayReserveList = (RecyclerView) rootView.findViewById(R.id.awayReserveList);
        // Order matters: loadLineups fills matchData and allRows, which the next three calls need.
        // If the parent had no match data, allRows stays null and setupCombinedList skips it.
        loadLineups();
        bindMatchHeader(matchData);
        setupCombinedList(rootView);
        setupReserveLists();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onEvent only runs while the fragment
        // is started.
        EventBus.getDefault().register(this);
        // Hides the lineup only when no match data was loaded; it appears again when a
        // MatchDetailEvent reloads it.
        if (matchData == null)
            hideLineups();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void loadLineups() {
        try {
            // If the parent is missing or is not a MatchDetailBaseFragment, the resulting
            // exception is caught below and the lineup is hidden.
            MatchDetail matchDetail = ((MatchDetailBaseFragment) getParentFragment()).matchDto;
            if (matchDetail != null) {
                matchData = matchDetail;
                // Fresh lists on every call, so a reload from onEvent replaces the rows instead of
                // adding to them.
                homeRows = new ArrayList<>();
                awayRows = new ArrayList<>();
                allRows = new ArrayList<>();
                homeReserves = new ArrayList<>();
                awayReserves = new ArrayList<>();
                List<LineupEntry> homeLineups = matchDetail.fixtures.homeLineups;
                List<LineupEntry> awayLineups = matchDetail.fixtures.awayLineups;
                buildRows(homeLineups, homeRows, homeReserves, true, false);
                buildRows(awayLineups, awayRows, awayReserves, false, true);
                // The lineup is shown only when both teams have at least one row of starters.
                if (homeRows.size() > 0 && awayRows.size() > 0)
                    showLineups();
                else {
                    hideLineups();
                }

                // Example: home rows H0, H1, H2 and away rows A0, A1 give [H0, H1, H2, [], A1,
                // A0].
                allRows = new ArrayList<>();
                allRows.addAll(homeRows);
                allRows.add(new ArrayList<LineupPlayer>());
                allRows.addAll(reverse(awayRows));
            }
        } catch (Exception ex) {
            // Any failure, such as match data without fixtures, hides the lineup. Fields assigned
            // before the failure keep their new values.
            hideLineups();
        }

    }

    private void bindMatchHeader(MatchDetail matchDetail) {
        if (matchDetail != null) {
            ImageLoader.loadImage(homeLogo.getContext(), homeLogo, matchDetail.homeTeam.icon, R.drawable.team_logo_placeholder);
            ImageLoader.loadImage(awayLogo.getContext(), awayLogo, matchDetail.awayTeam.icon, R.drawable.team_logo_placeholder);
            homeNameText.setText(matchDetail.homeTeam.displayName);
            awayNameText.setText(matchDetail.awayTeam.displayName);
            ImageLoader.loadImage(homeBadge.getContext(), homeBadge, matchDetail.homeTeam.icon, R.drawable.team_logo_placeholder);
            ImageLoader.loadImage(awayBadge.getContext(), awayBadge, matchDetail.awayTeam.icon, R.drawable.team_logo_placeholder);
            homeTitle.setText(matchDetail.homeTeam.displayName);
            awayTitle.setText(matchDetail.awayTeam.displayName);
        }
    }

    /**
     * Sorts the caller's list in place and overwrites each starter's positionX with its row index,
     * so the entries inside the match data are changed.
     */
    private void buildRows(List<LineupEntry> source, List<List<LineupPlayer>> rows, List<LineupPlayer> reserves, boolean isHome, boolean isAway) {
        Collections.sort(source, new PositionXComparator(this));

        // Collapse the starters' positionX values into consecutive row indexes
        int maxRow = -1;
        // A new row starts only when an entry's positionX is greater than the last value that
        // opened a row. Example: starters visited with positionX 1, 2, 2, 3 get rows 0, 1, 1, 2,
        // giving maxRow 2 and three rows. Values of 1 or below stay in row 0.
        int lastX = 1;
        int currentRow = 0;
        for (LineupEntry entry : source) {
            if (!entry.reserved) {
                if (entry.positionX > lastX) {
                    currentRow++;
                    lastX = entry.positionX;
                }
                entry.positionX = currentRow;
                if (entry.positionX > maxRow)
                    maxRow = entry.positionX;
            }

        }
        // With no starters, maxRow stays -1 and rowCount is 0. No rows are added, and loadLineups
        // then hides the lineup.
        int rowCount = maxRow + 1;

        for (int i = 0; i < rowCount; i++) {
            rows.add(new ArrayList<LineupPlayer>());
        }

        // Reserves keep the order of the sorted source. Every player is flagged with isHome, so
        // away players carry false.
        for (LineupEntry entry : source) {
            LineupPlayer lineupPlayer;
            if (!entry.reserved) {
                lineupPlayer = new LineupPlayer(entry.player, entry.number, entry.imageUrl, entry.positionY, isHome);
                rows.get(entry.positionX).add(lineupPlayer);
            } else {
                reserves.add(new LineupPlayer(entry.player, entry.number, entry.imageUrl, entry.positionY, isHome));
            }
        }

        // Away rows are sorted with PlayerNumberDescComparator and home rows with
        // PlayerNumberComparator.
        for (List<LineupPlayer> row : rows) {
            if (isAway)
                Collections.sort(row, new PlayerNumberDescComparator(this));
            else
                Collections.sort(row, new PlayerNumberComparator(this));
        }
    }

    private void setupCombinedList(View rootView) {
        // Skipped when allRows is null, which happens when no match data has been loaded yet. The
        // list then keeps any adapter it already had.
        if (allRows != null && allRows.size() > 0) {
            LineupGroupAdapter lineupGroupAdapter = new LineupGroupAdapter(allRows);
            LinearLayoutManager combinedLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);

            combinedList.setAdapter(lineupGroupAdapter);
            // Nested scrolling is turned off here and on both reserve lists.
            combinedList.setNestedScrollingEnabled(false);
            combinedList.setLayoutManager(combinedLayoutManager);
        }
    }

    private void setupReserveLists() {
        SubstituteAdapter homeAdapter = new SubstituteAdapter(homeReserves);
        LinearLayoutManager homeReserveLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        homeReserveList.setAdapter(homeAdapter);
        homeReserveList.setNestedScrollingEnabled(false);
        homeReserveList.setLayoutManager(homeReserveLayoutManager);

        SubstituteAdapter awayAdapter = new SubstituteAdapter(awayReserves);
        LinearLayoutManager awayReserveLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        awayReserveList.setAdapter(awayAdapter);
        awayReserveList.setNestedScrollingEnabled(false);
        awayReserveList.setLayoutManager(awayReserveLayoutManager);
    }

    private void hideLineups() {
        lineupContainer.setVisibility(View.GONE);
    }

    private void showLineups() {
        lineupContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The event's contents are not read. It only triggers a reload from the parent's current
     * matchDto, followed by the same three set-up steps as onCreateView.
     */
    public void onEvent(MatchDetailEvent e) {
        loadLineups();
        bindMatchHeader(matchData);
        setupCombinedList(rootView);
        setupReserveLists();
    }


    /**
     * Returns a new list holding the elements in reverse order and leaves the input unchanged. An
     * empty list gives an empty list.
     */
    private static <T> List<T> reverse(List<T> list) {
        List<T> reversedList = new ArrayList<>(list.size());
        for (int i = (list.size() - 1); i >= 0; i--) {
            reversedList.add(list.get(i));
        }
        return reversedList;
    }
}
