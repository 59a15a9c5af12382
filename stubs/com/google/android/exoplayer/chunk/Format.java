// Stand-in for com.google.android.exoplayer.chunk.Format (ExoPlayer 1.x, not served): what a stream
// declares about itself (for HLS, the attributes of its playlist entry). -1 = not known.
package com.google.android.exoplayer.chunk;

public final class Format {
    public final String id;
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final String codecs;
    public final String language;

    public Format(String id, String mimeType, int width, int height, int bitrate, String codecs, String language) {
        this.id = id;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.codecs = codecs;
        this.language = language;
    }
}
