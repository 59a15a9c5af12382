// Stand-in for com.google.android.exoplayer.metadata.id3.Id3Parser (ExoPlayer 1.x, not served): the ID3
// frames of a stream, by frame id. The stand-in reads no samples, so there is nothing to parse.
package com.google.android.exoplayer.metadata.id3;

import com.google.android.exoplayer.metadata.MetadataParser;

import java.util.Map;

public final class Id3Parser implements MetadataParser<Map<String, Object>> {
}
