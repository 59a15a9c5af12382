// Stand-in for com.google.android.exoplayer.upstream.DefaultAllocator (ExoPlayer 1.x, not served): the
// pool media buffers come from, in segments of one size. The stand-in buffers no media.
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator {
    /**
     * Stored only; no allocations are handed out here.
     */
    private final int individualAllocationSize;

    public DefaultAllocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }
}
