/*
 * Match list with a selected match id and a today flag; the list starts empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MatchList implements Serializable {
   public List<MatchDetail> data = new ArrayList<>();
   public String selectedMathId;
   public boolean isToday;
}
