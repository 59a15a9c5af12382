// Stand-in for com.google.android.exoplayer.metadata.MetadataParser (ExoPlayer 1.x, not served): turns
// metadata samples into T. The stand-in reads no samples, so it is never asked to parse.
package com.google.android.exoplayer.metadata;

/**
 * Empty, unlike the library interface's canParse and parse.
 */
public interface MetadataParser<T> {
}
