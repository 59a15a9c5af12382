// Stand-in for com.google.android.exoplayer.SampleSource (ExoPlayer 1.x, not served): a source is prepared
// (its playlist or stream is reached) and then knows its duration and format; it hands out no samples.
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.chunk.Format;

import java.io.IOException;

public interface SampleSource {

    long UNKNOWN_TIME_US = -1;

    interface PrepareCallback {
        void onPrepared();

        void onPrepareError(IOException e);
    }

    /** Returns at once; the callback is called on the handler's thread. */
    void prepare(Handler handler, PrepareCallback callback);

    long getDurationUs();

    /** The format being read, or null when it is not known. */
    Format getFormat();

    void release();
}
