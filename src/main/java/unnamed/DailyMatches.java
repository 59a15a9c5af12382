/*
 * One day's matches with day, month and year strings and a day index. The match group list starts
 * empty rather than null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DailyMatches implements Serializable {
    public String day;
    public String month;
    public String year;
    public int dayIndex;
    public List<MatchGroup> matchGroups = new ArrayList<>();
}
