/*
 * Callback interface; implementations receive one int each time the position is reported.
 */
package unnamed;

/**
 * Hears where the bottom navigation's top edge is while it moves: the visible height above the
 * screen bottom, in pixels.
 */
public interface TranslationHelper {
    void onPositionChange(int y);
}
