/*
 * The id is the ListItem's id, the same value HelpAdapter gives as the row id.
 */
package unnamed;

/**
 * Hears which help item was chosen, by its id.
 */
public interface HelpSelectionListener {
    void onItemSelected(int id);
}
