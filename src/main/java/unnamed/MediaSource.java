package unnamed;

/**
 * A source that builds the renderers of a player; a build still running can be cancelled.
 */
public interface MediaSource {
    void cancel();
    void buildRenderers(PlaybackPlayer player);
}
