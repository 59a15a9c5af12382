// Stand-in for com.google.android.exoplayer.hls.DefaultHlsTrackSelector (ExoPlayer 1.x, not served): picks
// the streams a chunk source may play: the variants (or the media playlist itself), the audio renditions or
// the subtitle renditions. Nothing is decoded, so no variant is dropped for the device's decoders.
package com.google.android.exoplayer.hls;

import android.content.Context;

import com.google.android.exoplayer.chunk.Format;

import java.util.Collections;
import java.util.List;

public final class DefaultHlsTrackSelector {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_SUBTITLE = 2;

    private final int type;

    private DefaultHlsTrackSelector(int type) {
        this.type = type;
    }

    public static DefaultHlsTrackSelector newDefaultInstance(Context context) {
        return new DefaultHlsTrackSelector(TYPE_DEFAULT);
    }

    public static DefaultHlsTrackSelector newAudioInstance() {
        return new DefaultHlsTrackSelector(TYPE_AUDIO);
    }

    public static DefaultHlsTrackSelector newSubtitleInstance() {
        return new DefaultHlsTrackSelector(TYPE_SUBTITLE);
    }

    List<Variant> selectVariants(HlsPlaylist playlist) {
        if (!(playlist instanceof HlsMasterPlaylist)) {
            // A media playlist is its own single stream, of unknown format.
            return type != TYPE_DEFAULT ? Collections.<Variant>emptyList() : Collections.singletonList(
                    new Variant(playlist.baseUri, new Format("0", "application/x-mpegURL", -1, -1, -1, null, null)));
        }
        HlsMasterPlaylist master = (HlsMasterPlaylist) playlist;
        return type == TYPE_AUDIO ? master.audios : type == TYPE_SUBTITLE ? master.subtitles : master.variants;
    }
}
