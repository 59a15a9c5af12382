// Stand-in for com.google.android.exoplayer.ParserException (ExoPlayer 1.x, not served).
package com.google.android.exoplayer;

import java.io.IOException;

public final class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }
}
