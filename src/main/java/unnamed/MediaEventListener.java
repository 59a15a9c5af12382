/*
 * Callback interface for media events: buffer level changes, chunk loads and load progress,
 * available time ranges, format and video format changes, text messages and track selection.
 */
package unnamed;

import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.Format;

public interface MediaEventListener {
    void onBufferChanged(int bufferValue);
    void onChunkLoaded(int source, int type, long mediaStartTimeMs, long mediaEndTimeMs);
    void onChunkProgress(int source, long length,long bandwidthMeasurement );
    void onTimeRange(TimeRange timeRange);
    void onFormatChanged(Format format, int trackSelectionReason);
    void onMessage(String message);
    void onVideoFormatChanged(Format format, int trackSelectionReason);
    void onTrackSelected(int trackIndex);
}
