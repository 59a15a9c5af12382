// Stand-in for com.google.android.exoplayer.MediaCodecAudioTrackRenderer (ExoPlayer 1.x, not served): it
// plays no sound; the player prepares its sources with the others. No DRM is stood in (drmSessionManager
// is always null here).
package com.google.android.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer.audio.AudioCapabilities;

public class MediaCodecAudioTrackRenderer extends SampleSourceTrackRenderer {

    /** Audio output errors would be reported here; with no audio output there are none. */
    public interface EventListener {
    }

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector,
            Object drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler,
            EventListener eventListener, AudioCapabilities audioCapabilities, int streamType) {
        // Only the source is kept here; ExoPlayer's renderer uses the codec selector, DRM manager,
        // listener, audio capabilities and stream type to decode and output audio.
        super(source);
    }

    public MediaCodecAudioTrackRenderer(SampleSource[] sources, MediaCodecSelector mediaCodecSelector,
            Object drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler,
            EventListener eventListener, AudioCapabilities audioCapabilities, int streamType) {
        super(sources);
    }
}
