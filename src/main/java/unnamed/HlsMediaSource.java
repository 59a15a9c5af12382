/*
 * Media source for HLS URLs: each buildRenderers starts a fresh one-shot manifest load whose
 * loader then builds the renderers, and cancel detaches that loader.
 */
package unnamed;

import android.content.Context;

public final class HlsMediaSource implements MediaSource {
    private final Context context;
    private HlsManifestLoader loader;
    private final String userAgent;
    private final String manifestUrl;

    public HlsMediaSource(final Context context, final String userAgent, final String manifestUrl) {
        this.context = context;
        this.userAgent = userAgent;
        this.manifestUrl = manifestUrl;
    }

    @Override
    public final void buildRenderers(final PlaybackPlayer playbackPlayer) {
        this.loader = new HlsManifestLoader(this.context, this.userAgent, this.manifestUrl, playbackPlayer);
        // The manifest callbacks arrive on the looper of the player's handler, the thread the
        // player's other events use.
        this.loader.manifestFetcher.singleLoad(this.loader.listener.handler.getLooper(), this.loader);
    }

    @Override
    public final void cancel() {
        // Cancelling makes a late manifest callback return at once, and before buildRenderers this
        // does nothing.
        if (this.loader != null) {
            this.loader.canceled = true;
            this.loader = null;
        }
    }
}
