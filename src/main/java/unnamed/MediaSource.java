package unnamed;

/**
 * A source that can be prepared and bound to a player.
 */
public interface MediaSource {
    void prepare();
    void attachPlayer(PlaybackPlayer listener);
}
