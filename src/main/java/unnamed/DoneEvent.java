package unnamed;

/**
 * Bus event posted when a request without reply data succeeded.
 */
public final class DoneEvent {
}
