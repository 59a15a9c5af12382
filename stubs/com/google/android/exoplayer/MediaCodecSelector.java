// Stand-in for com.google.android.exoplayer.MediaCodecSelector (ExoPlayer 1.x, not served): the stand-in
// renderers decode nothing, so no decoder is looked up.
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    /**
     * Declares no lookup method, unlike ExoPlayer's, which finds decoders.
     */
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
