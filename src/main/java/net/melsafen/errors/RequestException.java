package net.melsafen.errors;

/**
 * A request failure that a synchronous request passes on to its caller instead of reporting it as
 * a failed status.
 */
public class RequestException extends RuntimeException {
}
