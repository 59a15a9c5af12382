// Stand-in for com.google.android.exoplayer.hls.HlsMasterPlaylist (ExoPlayer 1.x, not served): the
// variant streams (#EXT-X-STREAM-INF) and the audio and subtitle renditions (#EXT-X-MEDIA with a URI).
package com.google.android.exoplayer.hls;

import java.util.Collections;
import java.util.List;

public final class HlsMasterPlaylist extends HlsPlaylist {
    public final List<Variant> variants;
    public final List<Variant> audios;
    public final List<Variant> subtitles;

    public HlsMasterPlaylist(String baseUri, List<Variant> variants, List<Variant> audios, List<Variant> subtitles) {
        super(baseUri, TYPE_MASTER);
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
    }
}
