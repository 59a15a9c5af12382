/*
 * onTabSelected receives the tapped tab's position; onTabReselected carries no position.
 */
package unnamed;

/**
 * Receives the bottom navigation's tab clicks.
 */
public interface TabSelectionListener {
    void onTabSelected(int position);

    void onTabReselected();
}
