/*
 * Callback pair: onComplete takes no data, and onError receives the failure as a string.
 */
package unnamed;

/**
 * Told when a step has been done, or why it failed.
 */
public interface ResultListener {

    void onComplete();

    void onError(String error);
}
