/*
 * Consecutive ints from zero; a row's type holds one of them and picks how the row is drawn.
 */
package unnamed;

/**
 * Kinds of match event row (EventRow.type); a status row is drawn with the whistle icon.
 */
public final class EventRowType {
    public static final int CARD = 0;
    public static final int SUBSTITUTION = 1;
    public static final int GOAL = 2;
    public static final int STATUS = 3;
}
