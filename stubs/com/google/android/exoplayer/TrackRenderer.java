// Stand-in for com.google.android.exoplayer.TrackRenderer (ExoPlayer 1.x, not served): a renderer decodes
// nothing here; the player prepares its sample sources and tells it when it is rendering.
package com.google.android.exoplayer;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {

    /** The sources the player prepares before the renderer counts as prepared. */
    abstract SampleSource[] getSources();

    /** Told by the player whether it is ready with this renderer's track selected. */
    void setRendering(boolean rendering) {
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
