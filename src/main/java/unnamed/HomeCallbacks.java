package unnamed;

/**
 * Callbacks of the producer tiles on the home screen; the home list declares none of its own.
 */
public interface HomeCallbacks {
}
