/*
 * Single-method callback that the content detail screen calls for this action.
 */
package unnamed;

/**
 * The "write a comment" action of the content detail screen.
 */
public interface ActionListener {
    void onFilterClick();
}
