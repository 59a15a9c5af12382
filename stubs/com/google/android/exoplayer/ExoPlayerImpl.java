// Stand-in for com.google.android.exoplayer.ExoPlayerImpl (ExoPlayer 1.x, not served). Nothing is decoded:
// prepare() prepares the renderers' sample sources (which load their playlists), then the player goes
// PREPARING -> BUFFERING -> READY; while READY with playWhenReady the position follows the clock up to the
// duration, where it goes ENDED. Everything runs on the looper of the thread that made the player, and the
// listeners are called there.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class ExoPlayerImpl implements ExoPlayer {
    private final Handler handler;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final int[] selectedTracks;
    private final Set<SampleSource> sources = new LinkedHashSet<>();
    private TrackRenderer[] renderers;
    private int pendingSources;
    // Bumped whenever the sources are dropped, so late callbacks of an old prepare are ignored.
    private int generation;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = UNKNOWN_TIME;
    // The position at positionTimeMs (elapsedRealtime).
    private long positionMs;
    private long positionTimeMs;

    private final Runnable readyRunnable = new Runnable() {
        @Override
        public void run() {
            if (playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        }
    };

    private final Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            positionMs = durationMs;
            positionTimeMs = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        }
    };

    /**
     * ExoPlayer's constructor also takes minimum buffer and rebuffer times; this one takes only
     * the renderer count, as nothing is buffered.
     */
    ExoPlayerImpl(int rendererCount) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
        selectedTracks = new int[rendererCount];
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        releaseSources();
        this.renderers = renderers;
        durationMs = UNKNOWN_TIME;
        for (TrackRenderer renderer : renderers) {
            if (renderer != null) {
                Collections.addAll(sources, renderer.getSources());
            }
        }
        pendingSources = sources.size();
        setState(STATE_PREPARING);
        if (pendingSources == 0) {
            onSourcesPrepared();
            return;
        }
        final int prepareGeneration = generation;
        // A shared source (e.g. the HLS main stream read by several renderers) is prepared once.
        for (SampleSource source : new ArrayList<>(sources)) {
            source.prepare(handler, new SampleSource.PrepareCallback() {
                @Override
                public void onPrepared() {
                    if (prepareGeneration == generation && --pendingSources == 0) {
                        onSourcesPrepared();
                    }
                }

                @Override
                public void onPrepareError(IOException e) {
                    if (prepareGeneration == generation) {
                        onError(new ExoPlaybackException(e));
                    }
                }
            });
        }
    }

    private void onSourcesPrepared() {
        // The longest source gives the duration; one source of unknown length (live) makes it unknown.
        long durationUs = sources.isEmpty() ? SampleSource.UNKNOWN_TIME_US : 0;
        for (SampleSource source : sources) {
            long sourceDurationUs = source.getDurationUs();
            if (sourceDurationUs == SampleSource.UNKNOWN_TIME_US) {
                durationUs = SampleSource.UNKNOWN_TIME_US;
                break;
            }
            durationUs = Math.max(durationUs, sourceDurationUs);
        }
        durationMs = durationUs == SampleSource.UNKNOWN_TIME_US ? UNKNOWN_TIME : durationUs / 1000;
        if (durationMs != UNKNOWN_TIME && positionMs > durationMs) {
            positionMs = durationMs;
        }
        setState(STATE_BUFFERING);
        // BUFFERING lasts only until the looper runs this post, whereas ExoPlayer stays in
        // BUFFERING until every enabled renderer reports it has enough data.
        handler.post(readyRunnable);
    }

    private void onError(ExoPlaybackException error) {
        releaseSources();
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void releaseSources() {
        generation++;
        handler.removeCallbacks(readyRunnable);
        for (SampleSource source : sources) {
            source.release();
        }
        sources.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        positionMs = Math.max(0, positionMs);
        this.positionMs = durationMs == UNKNOWN_TIME ? positionMs : Math.min(positionMs, durationMs);
        positionTimeMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            setState(STATE_BUFFERING);
            handler.post(readyRunnable);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public void stop() {
        releaseSources();
        renderers = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseSources();
        handler.removeCallbacks(endRunnable);
        renderers = null;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (playWhenReady && playbackState == STATE_READY) {
            position += SystemClock.elapsedRealtime() - positionTimeMs;
        }
        return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
    }

    /** Nothing is fetched ahead, so all there is counts as buffered once the player is ready. */
    @Override
    public int getBufferedPercentage() {
        return playbackState == STATE_READY || playbackState == STATE_ENDED ? 100 : 0;
    }

    @Override
    public int getSelectedTrack(int rendererIndex) {
        return selectedTracks[rendererIndex];
    }

    @Override
    public void setSelectedTrack(int rendererIndex, int trackIndex) {
        selectedTracks[rendererIndex] = trackIndex;
        updateRenderers();
    }

    /** Delivered at once: the renderers live on the player's own thread. */
    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            onError(e);
        }
    }

    /** The same as sendMessage: delivery is already done when that returns. */
    @Override
    public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
        sendMessage(target, messageType, message);
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        holdPosition();
        playbackState = state;
        updateRenderers();
        scheduleEnd();
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionTimeMs = SystemClock.elapsedRealtime();
    }

    private void updateRenderers() {
        if (renderers == null) {
            return;
        }
        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i] != null) {
                renderers[i].setRendering(playbackState == STATE_READY && selectedTracks[i] != TRACK_DISABLED);
            }
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endRunnable);
        if (playWhenReady && playbackState == STATE_READY && durationMs != UNKNOWN_TIME) {
            handler.postDelayed(endRunnable, Math.max(0, durationMs - getCurrentPosition()));
        }
    }
}
