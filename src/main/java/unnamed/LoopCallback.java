/*
 * Receives ViewPagerLoopListener's wrap events at the first and last pages.
 */
package unnamed;

public interface LoopCallback {
    void onLoopStart();

    void onLoopEnd();
}
