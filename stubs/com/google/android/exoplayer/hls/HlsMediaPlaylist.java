// Stand-in for com.google.android.exoplayer.hls.HlsMediaPlaylist (ExoPlayer 1.x, not served): the segments
// of one stream; without #EXT-X-ENDLIST the stream is live.
package com.google.android.exoplayer.hls;

import java.util.Collections;
import java.util.List;

public final class HlsMediaPlaylist extends HlsPlaylist {

    /**
     * Only the URL, duration and start time are kept; ExoPlayer's Segment also carries
     * discontinuity, encryption and byte-range data.
     */
    public static final class Segment {
        public final String url;
        public final double durationSecs;
        public final long startTimeUs;

        public Segment(String url, double durationSecs, long startTimeUs) {
            this.url = url;
            this.durationSecs = durationSecs;
            this.startTimeUs = startTimeUs;
        }
    }

    public final int mediaSequence;
    public final int targetDurationSecs;
    public final boolean live;
    public final List<Segment> segments;
    public final long durationUs;

    public HlsMediaPlaylist(String baseUri, int mediaSequence, int targetDurationSecs, boolean live,
            List<Segment> segments) {
        super(baseUri, TYPE_MEDIA);
        this.mediaSequence = mediaSequence;
        this.targetDurationSecs = targetDurationSecs;
        this.live = live;
        this.segments = Collections.unmodifiableList(segments);
        if (segments.isEmpty()) {
            durationUs = 0;
        } else {
            Segment last = segments.get(segments.size() - 1);
            durationUs = last.startTimeUs + (long) (last.durationSecs * 1000000);
        }
    }
}
