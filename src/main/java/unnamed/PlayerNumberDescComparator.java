/*
 * Comparator that orders LineupPlayer objects by descending sortNumber.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchLineUp.MatchLineUpFragment;

import java.util.Comparator;

public final class PlayerNumberDescComparator implements Comparator {
    final MatchLineUpFragment fragment;

    public PlayerNumberDescComparator(MatchLineUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object o, Object o1) {
        LineupPlayer first = (LineupPlayer) o;
        LineupPlayer second = (LineupPlayer) o1;
        // The operands are reversed; sortNumber 3 against 7 gives 4, so the player with 7 comes
        // first.
        return second.sortNumber - first.sortNumber;
    }
}
