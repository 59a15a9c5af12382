// Stand-in for com.google.android.exoplayer.text.TextTrackRenderer (ExoPlayer 1.x, not served): subtitles
// of a stream. Nothing is decoded; the player prepares its source with the others.
package com.google.android.exoplayer.text;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.SampleSourceTrackRenderer;

public final class TextTrackRenderer extends SampleSourceTrackRenderer {

    /**
     * Ignores textRenderer and its looper, unlike the library.
     */
    public TextTrackRenderer(SampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
        super(source);
    }
}
