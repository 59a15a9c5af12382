/*
 * Implements both listener interfaces by writing one logcat line per callback under the
 * PlaybackStats tag. summary() subtracts startTime from SystemClock.elapsedRealtime(), so
 * startTime must be taken from that same clock.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.Format;

import java.util.Locale;

/**
 * Logs the events of one playback session, each with the seconds since startTime.
 */
public final class PlaybackStats implements PlayerStateListener, MediaEventListener {
    private static final String TAG = "PlaybackStats";

    /**
     * Public and never set in this class; if it stays 0, summary prints the seconds since boot.
     */
    public long startTime;

    /**
     * Seconds since startTime, e.g. "12.34".
     */
    public String summary() {
        // E.g. startTime 10000 and now 22340 ms: 12340 / 1000f gives 12.34, printed as "12.34";
        // Locale.US keeps the dot as the decimal separator.
        return String.format(Locale.US, "%.2f", (SystemClock.elapsedRealtime() - startTime) / 1000f);
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + summary() + ", " + playWhenReady + ", " + playbackState + "]");
    }

    @Override
    public void onError(Exception e) {
        // Logged at error level with the stack trace; every other callback logs at debug level.
        Log.e(TAG, "playerFailed [" + summary() + "]", e);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio) {
        // Unlike the other lines, this one carries no elapsed time.
        Log.d(TAG, "videoSizeChanged [" + width + ", " + height + ", " + pixelWidthHeightRatio + "]");
    }

    @Override
    public void onBufferChanged(int bufferValue) {
        Log.d(TAG, "buffered [" + summary() + ", " + bufferValue + "%]");
    }

    @Override
    public void onChunkLoaded(int source, int type, long mediaStartTimeMs, long mediaEndTimeMs) {
        Log.d(TAG, "loadEnd [" + summary() + ", " + source + ", " + type + ", " + mediaStartTimeMs + "-"
                + mediaEndTimeMs + "]");
    }

    @Override
    public void onChunkProgress(int source, long length, long bandwidthMeasurement) {
        Log.d(TAG, "loaded [" + summary() + ", " + source + ", " + length + " bytes, " + bandwidthMeasurement
                + " bps]");
    }

    @Override
    public void onTimeRange(TimeRange timeRange) {
        // getCurrentBoundsMs(null) allocates a new two-element array holding the start and end in
        // milliseconds.
        long[] bounds = timeRange.getCurrentBoundsMs(null);
        Log.d(TAG, "availableRange [" + bounds[0] + ", " + bounds[1] + "]");
    }

    @Override
    public void onFormatChanged(Format format, int trackSelectionReason) {
        Log.d(TAG, "format [" + summary() + ", " + format.id + ", " + trackSelectionReason + "]");
    }

    @Override
    public void onMessage(String message) {
        Log.d(TAG, message + " [" + summary() + "]");
    }

    @Override
    public void onVideoFormatChanged(Format format, int trackSelectionReason) {
        // Logs the id, bitrate and size of the new video format.
        Log.d(TAG, "videoFormat [" + summary() + ", " + format.id + ", " + format.bitrate + ", " + format.width
                + "x" + format.height + ", " + trackSelectionReason + "]");
    }

    @Override
    public void onTrackSelected(int trackIndex) {
        Log.d(TAG, "trackSelected [" + summary() + ", " + trackIndex + "]");
    }
}
