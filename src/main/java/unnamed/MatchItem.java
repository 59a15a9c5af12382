/*
 * Wraps one MatchDetail in a public, mutable field.
 */
package unnamed;

public final class MatchItem {

    public MatchDetail match;

    public MatchItem(MatchDetail match) {
        this.match = match;
    }

}
