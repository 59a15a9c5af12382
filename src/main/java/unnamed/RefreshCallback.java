package unnamed;

/**
 * Callback for a refresh request.
 */
interface RefreshCallback {
    void onRefresh();
}
