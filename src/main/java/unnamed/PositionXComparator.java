/*
 * Comparator that orders LineupEntry objects by ascending positionX.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.MatchLineUp.MatchLineUpFragment;

import java.util.Comparator;

public final class PositionXComparator implements Comparator {
    final MatchLineUpFragment fragment;

    public PositionXComparator(MatchLineUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(Object o, Object o1) {
        LineupEntry first = (LineupEntry) o;
        LineupEntry second = (LineupEntry) o1;
        // positionX 10 against 2 gives 8, so the entry at 2 sorts ahead of the entry at 10.
        return first.positionX - second.positionX;
    }
}
