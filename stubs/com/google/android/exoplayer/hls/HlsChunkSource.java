// Stand-in for com.google.android.exoplayer.hls.HlsChunkSource (ExoPlayer 1.x, not served): chooses the
// stream to play (the first its track selector offers) and loads that stream's media playlist. No media
// segment is loaded.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class HlsChunkSource {
    private final DefaultUriDataSource dataSource;
    private final HlsPlaylist playlist;
    private final DefaultHlsTrackSelector trackSelector;
    // Bytes fetched by the last loadMediaPlaylist, 0 when the playlist was already at hand.
    volatile long bytesLoaded;

    public HlsChunkSource(boolean isMaster, DefaultUriDataSource dataSource, HlsPlaylist playlist,
            DefaultHlsTrackSelector trackSelector, DefaultBandwidthMeter bandwidthMeter,
            PtsTimestampAdjusterProvider timestampAdjusterProvider, int adaptiveMode) {
        // The bandwidth meter, timestamp adjuster provider and adaptive mode are dropped, so
        // playback never switches variants, unlike ExoPlayer, which adapts to the measured
        // bandwidth.
        this.dataSource = dataSource;
        this.playlist = playlist;
        this.trackSelector = trackSelector;
    }

    Variant selectVariant() throws ParserException {
        List<Variant> variants = trackSelector.selectVariants(playlist);
        if (variants.isEmpty()) {
            throw new ParserException("No stream to play in " + playlist.baseUri);
        }
        return variants.get(0);
    }

    /** Blocks on the network: call it off the main thread. */
    HlsMediaPlaylist loadMediaPlaylist(Variant variant) throws IOException {
        if (playlist instanceof HlsMediaPlaylist) {
            bytesLoaded = 0;
            return (HlsMediaPlaylist) playlist;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        InputStream in = dataSource.open(variant.url);
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                data.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        bytesLoaded = data.size();
        HlsPlaylist mediaPlaylist = new HlsPlaylistParser().parse(variant.url,
                new ByteArrayInputStream(data.toByteArray()));
        if (!(mediaPlaylist instanceof HlsMediaPlaylist)) {
            throw new ParserException("Not a media playlist: " + variant.url);
        }
        return (HlsMediaPlaylist) mediaPlaylist;
    }
}
