/*
 * No arguments are passed, so the implementer chooses the list itself.
 */
package unnamed;

/**
 * Opens the full list behind a "more" row of the purchased list.
 */
public interface OpenPurchasedCallback {
    void onOpenPurchased();
}
