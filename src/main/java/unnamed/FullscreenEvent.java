package unnamed;

/**
 * Event posted when a video enters or leaves full screen
 */

public final class FullscreenEvent {

    /**
     * True when entering fullscreen, false when leaving.
     */
    public boolean fullscreen;

    public FullscreenEvent(boolean value) {
        fullscreen = value;
    }

}
