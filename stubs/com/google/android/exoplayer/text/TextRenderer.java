// Stand-in for com.google.android.exoplayer.text.TextRenderer (ExoPlayer 1.x, not served): receives the
// subtitle cues. The stand-in decodes no subtitles, so it is never called.
package com.google.android.exoplayer.text;

public interface TextRenderer {
}
