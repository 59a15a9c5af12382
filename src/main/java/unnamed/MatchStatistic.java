/*
 * One statistic row: its type with the home and away values as strings.
 */
package unnamed;

import java.io.Serializable;

public final class MatchStatistic implements Serializable {
   public String type;
   public String home;
   public String away;
}
