package unnamed;

/**
 * The module the API Provide*Factory classes belong to; each factory builds its client itself, so
 * the module holds no state.
 */
public final class NetworkModule {
}
