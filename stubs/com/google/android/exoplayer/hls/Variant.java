// Stand-in for com.google.android.exoplayer.hls.Variant (ExoPlayer 1.x, not served): one stream of a
// master playlist, its media playlist URL and format.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.chunk.Format;

public final class Variant {
    public final String url;
    public final Format format;

    public Variant(String url, Format format) {
        this.url = url;
        this.format = format;
    }
}
