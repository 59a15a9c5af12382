// Stand-in for com.google.android.exoplayer.SampleSourceTrackRenderer (ExoPlayer 1.x, not served):
// a renderer reading one or more sample sources.
package com.google.android.exoplayer;

import com.google.android.exoplayer.chunk.Format;

public abstract class SampleSourceTrackRenderer extends TrackRenderer {
    private final SampleSource[] sources;

    public SampleSourceTrackRenderer(SampleSource... sources) {
        this.sources = sources;
    }

    @Override
    final SampleSource[] getSources() {
        return sources;
    }

    /** The format of the first source that knows one, or null. */
    protected final Format getFormat() {
        for (SampleSource source : sources) {
            if (source.getFormat() != null) {
                return source.getFormat();
            }
        }
        return null;
    }
}
