// Stand-in for com.google.android.exoplayer.upstream.DefaultUriDataSource (ExoPlayer 1.x, not served):
// opens http(s) and file URIs (HttpURLConnection / URLConnection, with the user agent) and content URIs
// (ContentResolver). The transfer is counted by the bandwidth meter when one is given.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultUriDataSource {

    private static final int TIMEOUT_MS = 8000;

    private final Context context;
    private final DefaultBandwidthMeter bandwidthMeter;
    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
        this.context = context;
        this.bandwidthMeter = bandwidthMeter;
        this.userAgent = userAgent;
    }

    /** Blocks on the network: call it off the main thread. The caller closes the stream. */
    public InputStream open(String uri) throws IOException {
        InputStream in;
        if ("content".equals(Uri.parse(uri).getScheme())) {
            in = context.getContentResolver().openInputStream(Uri.parse(uri));
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        } else {
            // Everything but content URIs goes through URLConnection. Unlike the library, asset
            // URIs are not read from the app's assets here, and this stub returns a stream rather
            // than implementing the library's data source interface.
            URLConnection connection = new URL(uri).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", userAgent);
            if (connection instanceof HttpURLConnection) {
                int responseCode = ((HttpURLConnection) connection).getResponseCode();
                if (responseCode < 200 || responseCode > 299) {
                    ((HttpURLConnection) connection).disconnect();
                    throw new IOException("Response code " + responseCode + " for " + uri);
                }
            }
            in = connection.getInputStream();
        }
        return bandwidthMeter == null ? in : new MeteredInputStream(in);
    }

    private final class MeteredInputStream extends FilterInputStream {
        private boolean closed;

        MeteredInputStream(InputStream in) {
            super(in);
            bandwidthMeter.onTransferStart();
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b != -1) {
                bandwidthMeter.onBytesTransferred(1);
            }
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int read = super.read(buffer, offset, length);
            if (read > 0) {
                bandwidthMeter.onBytesTransferred(read);
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            if (!closed) {
                closed = true;
                bandwidthMeter.onTransferEnd();
            }
            super.close();
        }
    }
}
