// Stand-in for com.google.android.exoplayer.extractor.ExtractorSampleSource (ExoPlayer 1.x, not served):
// a single media file. Nothing is extracted: preparing opens the URI once (off the calling thread) to see
// that it answers, and the length and format stay unknown.
package com.google.android.exoplayer.extractor;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ExtractorSampleSource implements SampleSource {

    public interface EventListener {
        void onLoadError(int sourceId, IOException e);
    }

    private final Uri uri;
    private final DefaultUriDataSource dataSource;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private final int eventSourceId;
    private boolean prepared;
    private boolean released;

    public ExtractorSampleSource(Uri uri, DefaultUriDataSource dataSource, DefaultAllocator allocator,
            int requestedBufferSize, Handler eventHandler, EventListener eventListener, int eventSourceId) {
        // The allocator and buffer size are dropped, as nothing is buffered; ExoPlayer's source
        // allocates its sample buffers from them.
        this.uri = uri;
        this.dataSource = dataSource;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.eventSourceId = eventSourceId;
    }

    @Override
    public void prepare(final Handler handler, final PrepareCallback callback) {
        if (prepared) {
            callback.onPrepared();
            return;
        }
        new Thread("ExtractorSampleSource") {
            @Override
            public void run() {
                IOException error = null;
                try {
                    InputStream in = dataSource.open(uri.toString());
                    try {
                        in.read();
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    error = e;
                }
                final IOException loadError = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) {
                            return;
                        }
                        if (loadError == null) {
                            prepared = true;
                            callback.onPrepared();
                            return;
                        }
                        if (eventHandler != null && eventListener != null) {
                            eventHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    eventListener.onLoadError(eventSourceId, loadError);
                                }
                            });
                        }
                        // A single failed open fails the prepare here; ExoPlayer's source retries
                        // a load a few times before the error reaches the player.
                        callback.onPrepareError(loadError);
                    }
                });
            }
        }.start();
    }

    @Override
    public long getDurationUs() {
        return UNKNOWN_TIME_US;
    }

    @Override
    public Format getFormat() {
        return null;
    }

    @Override
    public void release() {
        released = true;
    }
}
