/*
 * Implementers receive only the tab position, not the day itself.
 */
package unnamed;

/**
 * Receives the tab position of the day the server reports as today.
 */
public interface DailyMatchDayCallback {
    void onDaySelected(int position);
}
