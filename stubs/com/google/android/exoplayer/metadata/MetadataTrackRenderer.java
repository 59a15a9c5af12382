// Stand-in for com.google.android.exoplayer.metadata.MetadataTrackRenderer (ExoPlayer 1.x, not served):
// timed metadata (ID3) of a stream. Nothing is decoded, so no metadata ever reaches the MetadataRenderer.
package com.google.android.exoplayer.metadata;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.SampleSourceTrackRenderer;

public final class MetadataTrackRenderer<T> extends SampleSourceTrackRenderer {

    public interface MetadataRenderer<T> {
    }

    /**
     * Ignores the parser, renderer and looper, which the library uses to deliver parsed metadata.
     */
    public MetadataTrackRenderer(SampleSource source, MetadataParser<T> metadataParser,
            MetadataRenderer<T> metadataRenderer, Looper metadataRendererLooper) {
        super(source);
    }
}
