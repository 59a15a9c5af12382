/*
 * Receives video size changes, playback errors and state changes; VideoPlayerHolder implements it.
 */
package unnamed;

public interface PlayerStateListener {
    void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees,
                            float pixelWidthHeightRatio);
    void onError(Exception e);
    void onStateChanged(boolean playWhenReady, int playbackState);
}
