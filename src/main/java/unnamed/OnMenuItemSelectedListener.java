/*
 * A single-method callback that receives the id of the selected menu item.
 */
package unnamed;

public interface OnMenuItemSelectedListener {
    void onMenuItemSelected(int itemId);
}
