package unnamed;

/**
 * Posted after the favourite teams were saved.
 */
public final class FavoriteTeamsChangedEvent {
}
