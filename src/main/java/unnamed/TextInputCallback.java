/*
 * Callback for text values and for visibility and enabled-state changes.
 */
package unnamed;

public interface TextInputCallback
{
    public void onText(String text);
    public void onVisibleChanged(boolean visibility);
    public void onEnabledChanged(boolean readability);
}
