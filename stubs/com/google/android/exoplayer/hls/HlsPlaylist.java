// Stand-in for com.google.android.exoplayer.hls.HlsPlaylist (ExoPlayer 1.x, not served): a parsed M3U8.
package com.google.android.exoplayer.hls;

public abstract class HlsPlaylist {

    public static final int TYPE_MASTER = 0;
    public static final int TYPE_MEDIA = 1;

    public final String baseUri;
    public final int type;

    protected HlsPlaylist(String baseUri, int type) {
        this.baseUri = baseUri;
        this.type = type;
    }
}
