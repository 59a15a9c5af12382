// Stand-in for com.google.android.exoplayer.text.eia608.Eia608TrackRenderer (ExoPlayer 1.x, not served):
// EIA-608 captions carried in the video stream. Nothing is decoded; the player prepares its source.
package com.google.android.exoplayer.text.eia608;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.SampleSourceTrackRenderer;
import com.google.android.exoplayer.text.TextRenderer;

public final class Eia608TrackRenderer extends SampleSourceTrackRenderer {

    /**
     * Ignores textRenderer and its looper, which the library sends captions to.
     */
    public Eia608TrackRenderer(SampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
        super(source);
    }
}
