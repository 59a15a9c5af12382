// Stand-in for com.google.android.exoplayer.hls.HlsSampleSource (ExoPlayer 1.x, not served): preparing it
// loads the media playlist of the chosen stream off the calling thread; that gives the duration (unknown
// for a live stream) and the format. It reports the load, the format and the playable range to its
// listener on the event handler. No samples are read.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.Format;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HlsSampleSource implements SampleSource {

    // The format is chosen once, at the start.
    private static final int TRIGGER_INITIAL = 1;

    public interface EventListener {
        void onLoadCompleted(int sourceId, long bytesLoaded, int type, long mediaStartTimeMs, long mediaEndTimeMs);

        void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs);

        void onAvailableRangeChanged(int sourceId, TimeRange availableRange);

        void onLoadError(int sourceId, IOException e);
    }

    private final HlsChunkSource chunkSource;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private final int eventSourceId;
    private final List<PrepareCallback> callbacks = new ArrayList<>();
    private boolean loading;
    private boolean prepared;
    private boolean released;
    private long durationUs = UNKNOWN_TIME_US;
    private Format format;

    /**
     * loadControl and bufferSizeContribution are ignored here. The library registers the source
     * with the load control so that it shares the buffer.
     */
    public HlsSampleSource(HlsChunkSource chunkSource, DefaultLoadControl loadControl, int bufferSizeContribution,
            Handler eventHandler, EventListener eventListener, int eventSourceId) {
        this.chunkSource = chunkSource;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.eventSourceId = eventSourceId;
    }

    /**
     * This stub loads once on its own thread and calls back. The library's reader instead has
     * prepare polled with a position, and it returns whether preparing is done.
     */
    @Override
    public void prepare(final Handler handler, PrepareCallback callback) {
        if (prepared) {
            callback.onPrepared();
            return;
        }
        callbacks.add(callback);
        if (loading) {
            return;
        }
        loading = true;
        new Thread("HlsSampleSource") {
            @Override
            public void run() {
                try {
                    final Variant variant = chunkSource.selectVariant();
                    final HlsMediaPlaylist mediaPlaylist = chunkSource.loadMediaPlaylist(variant);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoaded(variant, mediaPlaylist, chunkSource.bytesLoaded);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onLoadFailed(e);
                        }
                    });
                }
            }
        }.start();
    }

    private void onLoaded(Variant variant, HlsMediaPlaylist mediaPlaylist, final long bytesLoaded) {
        loading = false;
        if (released) {
            return;
        }
        prepared = true;
        format = variant.format;
        durationUs = mediaPlaylist.live ? UNKNOWN_TIME_US : mediaPlaylist.durationUs;
        final Format loadedFormat = format;
        final long endTimeUs = mediaPlaylist.durationUs;
        final boolean live = mediaPlaylist.live;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bytesLoaded > 0) {
                        eventListener.onLoadCompleted(eventSourceId, bytesLoaded, HlsPlaylist.TYPE_MEDIA, 0,
                                endTimeUs / 1000);
                    }
                    eventListener.onDownstreamFormatChanged(eventSourceId, loadedFormat, TRIGGER_INITIAL, 0);
                    if (!live) {
                        eventListener.onAvailableRangeChanged(eventSourceId, new TimeRange.StaticTimeRange(0, endTimeUs));
                    }
                }
            });
        }
        for (PrepareCallback callback : new ArrayList<>(callbacks)) {
            callback.onPrepared();
        }
        callbacks.clear();
    }

    private void onLoadFailed(final IOException e) {
        loading = false;
        if (released) {
            return;
        }
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadError(eventSourceId, e);
                }
            });
        }
        for (PrepareCallback callback : new ArrayList<>(callbacks)) {
            callback.onPrepareError(e);
        }
        callbacks.clear();
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public Format getFormat() {
        return format;
    }

    @Override
    public void release() {
        released = true;
        callbacks.clear();
    }
}
