/*
 * Plain row data for a standings list; all values are preformatted strings, and highlighted tells
 * a header row from a team row.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * Row of a league table: a team's rank, name, played count, goal difference and points, or a
 * highlighted table header (group icon, name and column titles).
 */
public final class StandingRow implements ListItem2 {
    public String iconUrl;
    public String rank;
    public String teamName;
    public String score;
    public String goals;
    public String points;
    public boolean highlighted;

    public StandingRow(String iconUrl, String rank, String teamName, String score, String goals, String points, boolean highlighted) {
        this.iconUrl = iconUrl;
        this.rank = rank;
        this.teamName = teamName;
        this.score = score;
        this.goals = goals;
        this.points = points;
        this.highlighted = highlighted;
    }

    @Override
    public final int getViewType() {
        // The layout id doubles as the view type, so header and team rows share one type and both
        // use standing_item.
        return R.layout.standing_item;
    }
}
