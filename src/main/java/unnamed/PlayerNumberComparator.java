/*
 * Comparator that orders LineupPlayer objects by ascending sortNumber.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchLineUp.MatchLineUpFragment;

import java.util.Comparator;

public final class PlayerNumberComparator implements Comparator {
    final MatchLineUpFragment fragment;

    public PlayerNumberComparator(MatchLineUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object o, Object o1) {
        LineupPlayer first = (LineupPlayer) o;
        LineupPlayer second = (LineupPlayer) o1;
        // The result is negative when first is smaller; sortNumber 3 against 7 gives -4, so 3
        // comes first.
        return first.sortNumber - second.sortNumber;
    }
}
