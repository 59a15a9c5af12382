package unnamed;

/**
 * Holds a layout id for each list direction.
 */
public enum Orientation {
    HORIZONTAL(2131427377),
    VERTICAL(2131427376);

    public int layoutId;

    Orientation(int layoutId) {
        this.layoutId = layoutId;
    }
}
