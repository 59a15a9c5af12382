package unnamed;

/**
 * One player cell of the line-up: name (shown as "position"), shirt number, picture, the order
 * within the row, and the side's placeholder shirt (home or away) when there is no picture.
 */
public final class LineupPlayer {
    public String position;
    public String number;
    public String imageUrl;
    public int sortNumber;
    public boolean isPlaceholder;

    public LineupPlayer(String position, String number, String imageUrl, int sortNumber, boolean isPlaceholder) {
        this.position = position;
        this.number = number;
        this.imageUrl = imageUrl;
        this.sortNumber = sortNumber;
        this.isPlaceholder = isPlaceholder;
    }
}
