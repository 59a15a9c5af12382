/*
 * Owns one ExoPlayer with four renderer slots and a MediaSource that builds the renderers;
 * prepare() cancels any earlier build and asks the source again, and the source answers with
 * onRenderers or onError. buildingState lets getPlaybackState report PREPARING before ExoPlayer
 * holds its renderers, and reportPlayerState passes only changed (playWhenReady, state) pairs to
 * the listeners. The surface is kept in a field and pushed to the video renderer whenever either
 * the surface or the renderer changes. Playback, loading and format events go to the optional
 * eventListener, and load errors go to playbackStats.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.text.TextRenderer;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.util.PlayerControl;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps an ExoPlayer: its MediaSource builds the renderers, the surface goes to the video renderer (slot
 * 0), and the state (preparing while the renderers are being built) goes to the listeners.
 */
public final class PlaybackPlayer implements ExoPlayer.Listener, HlsSampleSource.EventListener,
        ExtractorSampleSource.EventListener, MediaCodecVideoTrackRenderer.EventListener,
        MediaCodecAudioTrackRenderer.EventListener, TextRenderer,
        MetadataTrackRenderer.MetadataRenderer<Map<String, Object>> {

    /**
     * The slot count is fixed when the ExoPlayer is created; VIDEO_RENDERER is the index of the
     * video slot in every renderer array.
     */
    private static final int RENDERER_COUNT = 4;
    private static final int VIDEO_RENDERER = 0;

    /**
     * new Handler() binds to the constructing thread's Looper and throws if that thread has none.
     */
    final Handler handler;
    final MediaSource mediaSource;
    final ExoPlayer exoPlayer;
    public final PlayerControl playerControl;
    // 1 idle, 2 building the renderers, 3 built.
    int buildingState;
    Surface surface;
    boolean backgrounded;
    int videoTrackToRestore;
    // Gets the errors that do not stop playback by themselves.
    PlaybackStats playbackStats;
    MediaEventListener eventListener;
    /**
     * CopyOnWriteArrayList lets listeners be added while callbacks are iterating, without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<PlayerStateListener> listeners = new CopyOnWriteArrayList<>();
    private TrackRenderer videoRenderer;
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * The last pair passed to the listeners; reportPlayerState compares against it to drop
     * repeats.
     */
    private boolean lastReportedPlayWhenReady;
    private int lastReportedState;

    public PlaybackPlayer(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        exoPlayer = ExoPlayer.Factory.newInstance(RENDERER_COUNT);
        exoPlayer.addListener(this);
        playerControl = new PlayerControl(exoPlayer);
        handler = new Handler();
        // This matches the default false playWhenReady, so an initial report of (false, IDLE) is
        // suppressed.
        lastReportedState = ExoPlayer.STATE_IDLE;
        // Starts idle: no renderers exist until prepare() has run and the source has answered.
        buildingState = 1;
    }

    public void addListener(PlayerStateListener listener) {
        listeners.add(listener);
    }

    public void attachStats(PlaybackStats stats) {
        // Registers the stats only for the state, error and video-size callbacks; the
        // eventListener and playbackStats fields are set separately.
        listeners.add(stats);
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        // Before the renderers are built pushSurface does nothing; onRenderers pushes the stored
        // surface later.
        pushSurface();
    }

    /**
     * Takes the surface away from the video renderer, e.g. when the surface is destroyed.
     */
    public void clearSurface() {
        surface = null;
        pushSurface();
    }

    public int getSelectedTrack(int rendererIndex) {
        return exoPlayer.getSelectedTrack(rendererIndex);
    }

    /**
     * Selects a track of the video renderer; -1 disables it.
     */
    public void selectTrack(int trackIndex) {
        // Applies only to the video slot; the other renderers keep their selection.
        exoPlayer.setSelectedTrack(VIDEO_RENDERER, trackIndex);
        if (eventListener != null) {
            eventListener.onTrackSelected(trackIndex);
        }
    }

    public void prepare() {
        // A player that is already prepared is stopped first, so the old renderers stop before a
        // new set replaces them.
        if (buildingState == 3) {
            exoPlayer.stop();
        }
        // Cancels a build still running.
        mediaSource.cancel();
        // Without a video renderer pushSurface does nothing, so the surface is never sent to a
        // renderer from the previous build.
        videoRenderer = null;
        buildingState = 2;
        // Listeners hear PREPARING at once, because buildingState is now 2.
        reportPlayerState();
        mediaSource.buildRenderers(this);
    }

    /**
     * Called by the MediaSource with the renderers in slots 0 video, 1 audio, 2 text, 3 metadata.
     */
    void onRenderers(TrackRenderer[] renderers, DefaultBandwidthMeter bandwidthMeter) {
        videoRenderer = renderers[VIDEO_RENDERER];
        // Kept for the bitrate estimate in onLoadCompleted.
        this.bandwidthMeter = bandwidthMeter;
        // The surface message is queued before prepare, so the video renderer has its output when
        // it starts.
        pushSurface();
        exoPlayer.prepare(renderers);
        // Set after prepare: from now on getPlaybackState returns ExoPlayer's own state, except
        // that IDLE still reads as PREPARING.
        buildingState = 3;
    }

    /**
     * Called by the MediaSource when the renderers could not be built.
     */
    void onError(Exception e) {
        // Back to idle, so getPlaybackState reports ExoPlayer's state again; listeners get the
        // error first and then the state change.
        buildingState = 1;
        for (PlayerStateListener listener : listeners) {
            listener.onError(e);
        }
        reportPlayerState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return exoPlayer.getDuration();
    }

    public int getPlaybackState() {
        // Trace: during a build the result is PREPARING; once built with ExoPlayer still IDLE it
        // is PREPARING; in every other case it is ExoPlayer's state unchanged.
        if (buildingState == 2) {
            return ExoPlayer.STATE_PREPARING;
        }
        int playerState = exoPlayer.getPlaybackState();
        if (buildingState == 3 && playerState == ExoPlayer.STATE_IDLE) {
            // The renderers are built but the player has not taken them yet.
            return ExoPlayer.STATE_PREPARING;
        }
        return playerState;
    }

    private void pushSurface() {
        if (videoRenderer == null) {
            return;
        }
        if (surface == null) {
            // Clearing waits until the playback thread has applied the change, so the caller may
            // release the surface afterwards; setting a surface is only queued.
            exoPlayer.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, null);
        } else {
            exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
        if (eventListener != null) {
            eventListener.onMessage(surface == null ? "surfaceCleared" : "surfaceSet");
        }
    }

    private void reportPlayerState() {
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int playbackState = getPlaybackState();
        // The same pair as last time sends no callbacks, e.g. repeated onPlayerStateChanged(true,
        // READY) reaches the listeners once.
        if (lastReportedPlayWhenReady == playWhenReady && lastReportedState == playbackState) {
            return;
        }
        lastReportedPlayWhenReady = playWhenReady;
        lastReportedState = playbackState;
        for (PlayerStateListener listener : listeners) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
        if (eventListener != null) {
            // The buffer percentage goes out only together with a state change.
            eventListener.onBufferChanged(exoPlayer.getBufferedPercentage());
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        reportPlayerState();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Resets to idle, so a later prepare() does not call stop() first.
        buildingState = 1;
        for (PlayerStateListener listener : listeners) {
            listener.onError(error);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        for (PlayerStateListener listener : listeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, long mediaStartTimeMs,
                                long mediaEndTimeMs) {
        if (eventListener != null) {
            eventListener.onChunkLoaded(sourceId, type, mediaStartTimeMs, mediaEndTimeMs);
            // Until a meter has arrived, NO_ESTIMATE is reported as the bandwidth.
            eventListener.onChunkProgress(sourceId, bytesLoaded,
                    bandwidthMeter == null ? DefaultBandwidthMeter.NO_ESTIMATE : bandwidthMeter.getBitrateEstimate());
        }
    }

    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
        if (eventListener == null) {
            return;
        }
        // Source 0 is the main (video) stream; 1 and 2 are the audio and subtitle renditions.
        if (sourceId == 0) {
            eventListener.onVideoFormatChanged(format, trigger);
        } else {
            eventListener.onFormatChanged(format, trigger);
        }
    }

    @Override
    public void onAvailableRangeChanged(int sourceId, TimeRange availableRange) {
        if (eventListener != null) {
            eventListener.onTimeRange(availableRange);
        }
    }

    @Override
    public void onLoadError(int sourceId, IOException e) {
        // Load errors go only to playbackStats, never to the state listeners.
        if (playbackStats != null) {
            playbackStats.onError(e);
        }
    }
}
