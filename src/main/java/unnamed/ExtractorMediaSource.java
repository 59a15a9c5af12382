/*
 * Builds the renderers for a single progressive media file: one extractor sample source reads the
 * URI and feeds the video, audio and text renderers. The player's handler and the player itself
 * serve as handler and listener for every component, so load, decode and cue events return to the
 * player on that handler's thread. The renderers and the bandwidth meter go to the player in one
 * onRenderers call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

public final class ExtractorMediaSource implements MediaSource {
    private final Context context;
    private final String userAgent;
    private final Uri uri;

    public ExtractorMediaSource(final Context context, final String userAgent, final Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }

    @Override
    public final void buildRenderers(final PlaybackPlayer playbackPlayer) {
        // 64 KiB per allocation; the sample source's request of 16777216 bytes is 256 of these
        // blocks.
        final DefaultAllocator allocator = new DefaultAllocator(65536);
        final Handler handler = playbackPlayer.handler;
        // The meter gets no event listener; handing it to the data source makes every read count
        // toward the estimate passed to the player.
        final DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter(handler, null);
        final DefaultUriDataSource defaultUriDataSource = new DefaultUriDataSource(context, defaultBandwidthMeter, userAgent);
        final ExtractorSampleSource extractorSampleSource = new ExtractorSampleSource(uri, defaultUriDataSource, allocator, 16777216, handler, playbackPlayer, 0);
        final MediaCodecVideoTrackRenderer mediaCodecVideoTrackRenderer = new MediaCodecVideoTrackRenderer(context, extractorSampleSource, MediaCodecSelector.DEFAULT, 1, 5000L, handler, playbackPlayer, 50);
        final MediaCodecAudioTrackRenderer mediaCodecAudioTrackRenderer = new MediaCodecAudioTrackRenderer(extractorSampleSource, MediaCodecSelector.DEFAULT, null, true, handler, playbackPlayer, AudioCapabilities.getCapabilities(context), 3);
        final TextTrackRenderer textTrackRenderer = new TextTrackRenderer(extractorSampleSource, playbackPlayer, handler.getLooper());
        // Slots follow the layout the HLS builder uses: 0 video, 1 audio, 2 text; slot 3, metadata
        // there, stays null here.
        final TrackRenderer[] array = new TrackRenderer[4];
        array[0] = mediaCodecVideoTrackRenderer;
        array[1] = mediaCodecAudioTrackRenderer;
        array[2] = textTrackRenderer;
        playbackPlayer.onRenderers(array, defaultBandwidthMeter);
    }

    /**
     * Nothing is held here outside buildRenderers, so there is nothing to cancel.
     */
    @Override
    public final void cancel() {
    }
}
