// Stand-in for com.google.android.exoplayer.upstream.DefaultBandwidthMeter (ExoPlayer 1.x, not served):
// estimates the bitrate from the transfers of the data sources it is given to.
package com.google.android.exoplayer.upstream;

import android.os.Handler;
import android.os.SystemClock;

public final class DefaultBandwidthMeter {

    public static final long NO_ESTIMATE = -1;

    public interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    private final Handler eventHandler;
    private final EventListener eventListener;
    private long bitrateEstimate = NO_ESTIMATE;
    private int openTransfers;
    private long sampleStartTimeMs;
    private long sampleBytes;

    public DefaultBandwidthMeter() {
        this(null, null);
    }

    public DefaultBandwidthMeter(Handler eventHandler, EventListener eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /** In bits per second. */
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    synchronized void onTransferStart() {
        if (openTransfers++ == 0) {
            sampleStartTimeMs = SystemClock.elapsedRealtime();
        }
    }

    synchronized void onBytesTransferred(int bytes) {
        sampleBytes += bytes;
    }

    synchronized void onTransferEnd() {
        long nowMs = SystemClock.elapsedRealtime();
        final int elapsedMs = (int) (nowMs - sampleStartTimeMs);
        final long bytes = sampleBytes;
        if (elapsedMs > 0) {
            // The estimate is this one sample's rate, so 500000 bytes in 2000 ms gives 2000000
            // bit/s. The library instead takes a weighted median over recent samples.
            bitrateEstimate = bytes * 8000 / elapsedMs;
            final long bitrate = bitrateEstimate;
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        eventListener.onBandwidthSample(elapsedMs, bytes, bitrate);
                    }
                });
            }
        }
        sampleStartTimeMs = nowMs;
        sampleBytes = 0;
        openTransfers--;
    }
}
