/*
 * Orders event rows by their time text read as minutes, treating a pair as equal when either time
 * cannot be parsed.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class GoalTimeComparator implements Comparator<EventRow>
{
    final EventRowBuilder builder;

    public GoalTimeComparator(EventRowBuilder builder) {
        this.builder = builder;
    }
    @Override
    public final int compare(EventRow obj1, EventRow obj2) {
        return compareByMinute(obj1, obj2); }
    
    //---------------------------------------------------
    //region Helpers
    private static int compareByMinute(EventRow obj1, EventRow obj2)
    {
        try {
            // A new formatter is made per call; "9" against "45" gives a negative result, and text
            // after the leading digits, as in "45+2", is ignored.
            Date date1 = new SimpleDateFormat("mm").parse(obj1.time);
            Date date2 = new SimpleDateFormat("mm").parse(obj2.time);
            return date1.compareTo(date2);
        } catch (ParseException ex) {
            return 0;
        }
    }
    //endregion
}
