/*
 * Collects match events as EventRow objects in the public rows list and then renders them, in list
 * order, into a LinearLayout through EventRowViews, mapping each event type to an icon. addGoals
 * turns goal scorers into GOAL rows, and other callers may add rows directly. addRows should run
 * after all rows are in, since it renders only what the list holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to build events
 */
public final class EventRowBuilder
{
    private EventRowViews rowFactory;
    private Context context;
    public List<EventRow> rows;

    public EventRowBuilder(EventRowViews viewFactory, Context context)
    {
        rows = new ArrayList<>();
        rowFactory = viewFactory;
        this.context = context;
    }
    
    //---------------------------------------------------
    //region Helpers
    public final void addRows(LinearLayout layout)
    {
        // Rows whose type matches none of the four branches are skipped without a view.
        for (EventRow row : rows) {
            // CARD rows need a non-null cardType; an unrecognised card type falls back to the
            // default image.
            if (row.type == EventRowType.CARD) {
                int cardResourceId;
                switch (row.cardType) {
                    case RED: cardResourceId = R.drawable.ic_red_card; break;
                    case YELLOW: cardResourceId = R.drawable.ic_yellow_card; break;
                    case DOUBLE_YELLOW: cardResourceId = R.drawable.ic_yellow_red_card; break;
                    default:
                        cardResourceId = R.drawable.ic_default_image;
                }
                rowFactory.addEventRow(row.isHome, row.playerName, row.time, cardResourceId, layout);
            } else if (row.type == EventRowType.SUBSTITUTION) {
                rowFactory.addEventRow(row.isHome, row.playerName, row.time, R.drawable.ic_substitution_red_24dp, layout);
            } else if (row.type == EventRowType.GOAL) {
                rowFactory.addEventRow(row.isHome, row.playerName, row.time, R.drawable.ic_football_ball, layout);
            } else if (row.type == EventRowType.STATUS) {
                // Status (whistle) rows show no player name, only the time and icon.
                rowFactory.addEventRow(row.isHome, "", row.time, R.drawable.ic_whistle,layout);
            }
        }
    }

    public final void addGoals(MatchFixtures matchGoals)
    {
        for (GoalEvent goal : matchGoals.goalScorers) {
            String playerName;
            boolean home;
            // A non-empty homeScorer marks a home goal; otherwise the away scorer is used even if
            // empty, so homeScorer "" and awayScorer "X" give an away row for X. A null homeScorer
            // throws.
            if (!goal.homeScorer.equals("")) {
                playerName = goal.homeScorer; home = true;
            } else {
                playerName = goal.awayScorer; home = false;
            }
    
            EventRow row = new EventRow(this, EventRowType.GOAL, goal.time, playerName, home);
            rows.add(row);
        }
    }
    //endregion
}
