/*
 * Carries no data, so the listener must already know which content is shown.
 */
package unnamed;

/**
 * The "all parts" action of the content detail screen.
 */
public interface PartsCallback {
    void onPartsClick();
}
