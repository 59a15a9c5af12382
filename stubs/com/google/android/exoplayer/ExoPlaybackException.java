// Stand-in for com.google.android.exoplayer.ExoPlaybackException (ExoPlayer 1.x, not served).
package com.google.android.exoplayer;

/**
 * Only the cause constructor; the real class also takes messages.
 */
public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
