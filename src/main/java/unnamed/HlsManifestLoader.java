/*
 * Loads an HLS playlist once and builds the player's renderers when it arrives. HlsMediaSource
 * starts the fetch and can set canceled, which makes both callbacks return without touching the
 * player. A master playlist with separate audio or subtitle renditions gets extra chunk and sample
 * sources for them; otherwise audio and captions come from the main stream. All sources share one
 * load control, bandwidth meter and timestamp adjuster provider.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.SampleSourceTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.metadata.id3.Id3Parser;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.text.eia608.Eia608TrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.evtedor.wordcup.loggers.SuppressedException;

import java.io.IOException;

final class HlsManifestLoader implements ManifestFetcher.ManifestCallback<HlsPlaylist> {
    /**
     * Set by HlsMediaSource.cancel and checked only at the start of each callback, so a build
     * already under way runs to the end.
     */
    boolean canceled;
    private final Context context;
    final ManifestFetcher<HlsPlaylist> manifestFetcher;
    final PlaybackPlayer listener;
    private final String manifestUrl;
    private final String userAgent;

    @Override
    public final void onSingleManifest(final HlsPlaylist hlsPlaylist) {
        if (this.canceled) {
            return;
        }
        final Handler handler = this.listener.handler;
        // One load control for every sample source, so they all buffer within one shared allocator
        // of 64 KiB blocks.
        final DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(65536));
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Shared so the separate audio and subtitle streams have their timestamps adjusted on the
        // same basis as the main stream.
        final PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();
        boolean hasAudios = false;
        boolean hasSubs = false;
        // A media playlist leaves both flags false, so everything is taken from the main stream.
        if (hlsPlaylist instanceof HlsMasterPlaylist) {
            final HlsMasterPlaylist hlsMasterPlaylist = (HlsMasterPlaylist) hlsPlaylist;
            hasSubs = !hlsMasterPlaylist.subtitles.isEmpty();
            hasAudios = !hlsMasterPlaylist.audios.isEmpty();
        }
        final DefaultUriDataSource defaultUriDataSource = new DefaultUriDataSource(this.context, bandwidthMeter, userAgent);
        final HlsChunkSource videoChunkSource = new HlsChunkSource(true, defaultUriDataSource, hlsPlaylist, DefaultHlsTrackSelector.newDefaultInstance(this.context), bandwidthMeter, timestampAdjusterProvider, 1);
        // Buffer of 16646144 bytes, i.e. 254 blocks of 64 KiB; event source ids 0, 1 and 2 tell
        // the main, audio and subtitle sources apart in listener callbacks.
        final HlsSampleSource videoSampleSource = new HlsSampleSource(videoChunkSource, loadControl, 16646144, handler, this.listener, 0);
        final MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(this.context, videoSampleSource, MediaCodecSelector.DEFAULT, 1, 5000L, handler, this.listener, 50);
        final MetadataTrackRenderer metadataRenderer = new MetadataTrackRenderer<>(videoSampleSource, new Id3Parser(), this.listener, handler.getLooper());
        MediaCodecAudioTrackRenderer audioRenderer;
        if (hasAudios) {
            final DefaultUriDataSource defaultUriDataSource2 = new DefaultUriDataSource(this.context, bandwidthMeter, userAgent);
            final HlsChunkSource hlsChunkSource2 = new HlsChunkSource(false, defaultUriDataSource2, hlsPlaylist, DefaultHlsTrackSelector.newAudioInstance(), bandwidthMeter, timestampAdjusterProvider, 1);
            final HlsSampleSource audioSampleSource = new HlsSampleSource(hlsChunkSource2, loadControl, 3538944, handler, this.listener, 1);
            // With a separate audio rendition the renderer gets both the main and the audio source
            // (54 blocks of buffer), so its tracks can come from either.
            audioRenderer = new MediaCodecAudioTrackRenderer(new SampleSource[] { videoSampleSource, audioSampleSource }, MediaCodecSelector.DEFAULT, null, true, this.listener.handler, this.listener, AudioCapabilities.getCapabilities(this.context), 3);
        }
        else {
            audioRenderer = new MediaCodecAudioTrackRenderer(videoSampleSource, MediaCodecSelector.DEFAULT, null, true, this.listener.handler, this.listener, AudioCapabilities.getCapabilities(this.context), 3);
        }
        SampleSourceTrackRenderer textRenderer;
        if (hasSubs) {
            final DefaultUriDataSource defaultUriDataSource3 = new DefaultUriDataSource(this.context, bandwidthMeter, userAgent);
            final HlsChunkSource videoChunkSource2 = new HlsChunkSource(false, defaultUriDataSource3, hlsPlaylist, DefaultHlsTrackSelector.newSubtitleInstance(), bandwidthMeter, timestampAdjusterProvider, 1);
            final HlsSampleSource subsSampleSource = new HlsSampleSource(videoChunkSource2, loadControl, 131072, handler, this.listener, 2);
            textRenderer = new TextTrackRenderer(subsSampleSource, this.listener, handler.getLooper());
        }
        else {
            // Without subtitle renditions, text comes from EIA-608 captions carried in the main
            // stream.
            textRenderer = new Eia608TrackRenderer(videoSampleSource, this.listener, handler.getLooper());
        }
        final TrackRenderer[] renderers = new TrackRenderer[4];
        renderers[0] = videoRenderer;
        renderers[1] = audioRenderer;
        // Slot order is video 0, audio 1, text 2, metadata 3, whatever order the assignments run
        // in.
        renderers[3] = metadataRenderer;
        renderers[2] = textRenderer;
        this.listener.onRenderers(renderers, bandwidthMeter);
    }

    public HlsManifestLoader(final Context context, final String userAgent, final String url, final PlaybackPlayer listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
        this.manifestUrl = url;
        // The fetcher's data source has no bandwidth meter, so the playlist download does not feed
        // the estimate.
        this.manifestFetcher = new ManifestFetcher<HlsPlaylist>(url, new DefaultUriDataSource(context, userAgent), new HlsPlaylistParser());
    }

    @Override
    public final void onSingleManifestError(final IOException ex) {
        // After cancel a late failure is dropped without a word; otherwise the player receives the
        // original exception.
        if (this.canceled) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(ex.getMessage());
        sb.append(" Video URL : ");
        // CR-LF pairs are stripped from the URL so the message stays on one line.
        sb.append(this.manifestUrl.replace("\r\n", ""));
        new SuppressedException(sb.toString());
        new VoidAsyncTask().execute();
        this.listener.onError(ex);
    }
}
