package unnamed;

/**
 * Done button of the favourite competitions screen: asks the list for the marked competitions.
 */
public final class FavoritesRequestEvent {
}
