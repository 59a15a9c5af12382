// Stand-in for com.google.android.exoplayer.hls.HlsPlaylistParser (ExoPlayer 1.x, not served): parses a
// plain text M3U8 into a master playlist (when it holds #EXT-X-STREAM-INF or #EXT-X-MEDIA) or a media
// playlist. Relative URIs are resolved against the playlist's own URL.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.upstream.UriLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the whole stream into trimmed, non-empty lines. It then parses them as a master playlist
 * if any #EXT-X-STREAM-INF or #EXT-X-MEDIA tag appears, and as a media playlist otherwise. Bad
 * numbers or URIs are rethrown as ParserException. In a master playlist, each URI line takes the
 * attributes of the last #EXT-X-STREAM-INF before it. In a media playlist, each URI line becomes a
 * segment timed by the #EXTINF before it.
 */
public final class HlsPlaylistParser implements UriLoadable.Parser<HlsPlaylist> {

    private static final String MIME_TYPE_M3U8 = "application/x-mpegURL";

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        List<String> lines = new ArrayList<>();
        boolean master = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.replace("\uFEFF", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            master |= line.startsWith("#EXT-X-STREAM-INF:") || line.startsWith("#EXT-X-MEDIA:");
            lines.add(line);
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw new ParserException("Not an M3U8 playlist: " + connectionUrl);
        }
        try {
            return master ? parseMaster(connectionUrl, lines) : parseMedia(connectionUrl, lines);
        } catch (IllegalArgumentException e) {
            throw new ParserException("Malformed playlist " + connectionUrl + ": " + e.getMessage());
        }
    }

    private static HlsMasterPlaylist parseMaster(String baseUri, List<String> lines) {
        List<Variant> variants = new ArrayList<>();
        List<Variant> audios = new ArrayList<>();
        List<Variant> subtitles = new ArrayList<>();
        String streamInf = null;
        for (String line : lines) {
            if (line.startsWith("#EXT-X-MEDIA:")) {
                String uri = attribute(line, "URI");
                // A rendition without URI is carried inside the variant streams.
                if (uri == null) {
                    continue;
                }
                Variant rendition = new Variant(resolve(baseUri, uri), new Format(attribute(line, "NAME"),
                        MIME_TYPE_M3U8, -1, -1, -1, null, attribute(line, "LANGUAGE")));
                String type = attribute(line, "TYPE");
                if ("AUDIO".equals(type)) {
                    audios.add(rendition);
                } else if ("SUBTITLES".equals(type)) {
                    subtitles.add(rendition);
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                streamInf = line;
            } else if (!line.startsWith("#") && streamInf != null) {
                int width = -1;
                int height = -1;
                String resolution = attribute(streamInf, "RESOLUTION");
                if (resolution != null) {
                    String[] size = resolution.split("x");
                    width = Integer.parseInt(size[0]);
                    height = Integer.parseInt(size[1]);
                }
                String bandwidth = attribute(streamInf, "BANDWIDTH");
                variants.add(new Variant(resolve(baseUri, line), new Format(Integer.toString(variants.size()),
                        MIME_TYPE_M3U8, width, height, bandwidth == null ? -1 : Integer.parseInt(bandwidth),
                        attribute(streamInf, "CODECS"), null)));
                streamInf = null;
            }
        }
        return new HlsMasterPlaylist(baseUri, variants, audios, subtitles);
    }

    private static HlsMediaPlaylist parseMedia(String baseUri, List<String> lines) {
        int mediaSequence = 0;
        int targetDurationSecs = -1;
        boolean live = true;
        List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
        double segmentDurationSecs = 0;
        long segmentStartTimeUs = 0;
        // Unlike ExoPlayer's own parser, this loop reads no #EXT-X-KEY, #EXT-X-BYTERANGE or
        // #EXT-X-DISCONTINUITY tags, so segments carry no encryption, byte range or discontinuity
        // data.
        for (String line : lines) {
            if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetDurationSecs = Integer.parseInt(line.substring(line.indexOf(':') + 1));
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                mediaSequence = Integer.parseInt(line.substring(line.indexOf(':') + 1));
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring(line.indexOf(':') + 1);
                int comma = value.indexOf(',');
                segmentDurationSecs = Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            } else if (line.equals("#EXT-X-ENDLIST")) {
                live = false;
            } else if (!line.startsWith("#")) {
                segments.add(new HlsMediaPlaylist.Segment(resolve(baseUri, line), segmentDurationSecs,
                        segmentStartTimeUs));
                segmentStartTimeUs += (long) (segmentDurationSecs * 1000000);
                segmentDurationSecs = 0;
            }
        }
        return new HlsMediaPlaylist(baseUri, mediaSequence, targetDurationSecs, live, segments);
    }

    /** The value of NAME=value or NAME="value" in an attribute list, or null. */
    private static String attribute(String line, String name) {
        Matcher matcher = Pattern.compile("[:,]" + name + "=(\"([^\"]*)\"|[^,]*)").matcher(line);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static String resolve(String baseUri, String uri) {
        return URI.create(baseUri).resolve(uri.replace(" ", "%20")).toString();
    }
}
