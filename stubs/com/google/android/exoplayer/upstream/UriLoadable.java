// Stand-in for com.google.android.exoplayer.upstream.UriLoadable (ExoPlayer 1.x, not served): only its
// Parser, which turns a loaded stream into an object.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

public final class UriLoadable {

    public interface Parser<T> {
        T parse(String connectionUrl, InputStream inputStream) throws IOException;
    }

    /**
     * Private here; the library's class is instantiated.
     */
    private UriLoadable() {
    }
}
