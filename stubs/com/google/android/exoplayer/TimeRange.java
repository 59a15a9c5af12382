// Stand-in for com.google.android.exoplayer.TimeRange (ExoPlayer 1.x, not served): the span of media a
// source can play.
package com.google.android.exoplayer;

public interface TimeRange {

    /** Returns {start, end} in milliseconds, in out if given. */
    long[] getCurrentBoundsMs(long[] out);

    final class StaticTimeRange implements TimeRange {
        private final long startTimeUs;
        private final long endTimeUs;

        public StaticTimeRange(long startTimeUs, long endTimeUs) {
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
        }

        @Override
        public long[] getCurrentBoundsMs(long[] out) {
            if (out == null || out.length < 2) {
                out = new long[2];
            }
            out[0] = startTimeUs / 1000;
            out[1] = endTimeUs / 1000;
            return out;
        }
    }
}
