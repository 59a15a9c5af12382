// Stand-in for com.google.android.exoplayer.DefaultLoadControl (ExoPlayer 1.x, not served): holds the
// allocator the sources share; the stand-in sources buffer no media, so there is no load to control.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl {
    private final DefaultAllocator allocator;

    public DefaultLoadControl(DefaultAllocator allocator) {
        // Only stores the allocator; the real control also tracks loaders' buffering.
        this.allocator = allocator;
    }
}
