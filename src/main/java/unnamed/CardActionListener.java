/*
 * Single-method callback that the content detail screen calls for this action.
 */
package unnamed;

/**
 * The "comments" action of the content detail screen.
 */
public interface CardActionListener {
    void onCommentsClick();
}
