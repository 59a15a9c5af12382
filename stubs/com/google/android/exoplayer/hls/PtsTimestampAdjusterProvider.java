// Stand-in for com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider (ExoPlayer 1.x, not served):
// shared by the chunk sources of one stream to keep their timestamps on one timeline. The stand-in reads no
// samples, so there are no timestamps to adjust.
package com.google.android.exoplayer.hls;

/**
 * Has no members, unlike the library class, which hands out adjusters.
 */
public final class PtsTimestampAdjusterProvider {
}
