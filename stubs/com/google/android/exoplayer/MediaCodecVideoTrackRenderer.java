// Stand-in for com.google.android.exoplayer.MediaCodecVideoTrackRenderer (ExoPlayer 1.x, not served). It
// decodes no frames and draws nothing, so the surface it is sent (MSG_SET_SURFACE) is not used; once the
// player is ready with its track selected, it reports the video size its source's format declares (e.g. an
// HLS variant's RESOLUTION), as the decoder would on its first frame.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer.chunk.Format;

public class MediaCodecVideoTrackRenderer extends SampleSourceTrackRenderer {

    public static final int MSG_SET_SURFACE = 1;

    public interface EventListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    private final Handler eventHandler;
    private final EventListener eventListener;
    private int reportedWidth = -1;
    private int reportedHeight = -1;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source, MediaCodecSelector mediaCodecSelector,
            int videoScalingMode, long allowedJoiningTimeMs, Handler eventHandler, EventListener eventListener,
            int maxDroppedFrameCountToNotify) {
        // The context, scaling mode, joining time and dropped-frame count are ignored here;
        // ExoPlayer's renderer uses them for decoding and output.
        super(source);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    void setRendering(boolean rendering) {
        Format format = getFormat();
        if (!rendering || format == null || format.width <= 0 || format.height <= 0
                || (format.width == reportedWidth && format.height == reportedHeight)) {
            return;
        }
        final int width = format.width;
        final int height = format.height;
        reportedWidth = width;
        reportedHeight = height;
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Rotation is always 0 and pixel ratio always 1 here, where ExoPlayer passes
                    // the values of the decoded format.
                    eventListener.onVideoSizeChanged(width, height, 0, 1f);
                }
            });
        }
    }
}
