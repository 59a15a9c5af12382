/*
 * Lets screens set the toolbar title and tell it when the shown screen changes.
 */
package unnamed;

/**
 * The main activity's toolbar as the screens drive it.
 */
public interface ToolbarController {
    void setTitle(String title);

    /**
     * Called when the shown screen changed, so the toolbar follows its flags.
     */
    void onTabChanged();
}
