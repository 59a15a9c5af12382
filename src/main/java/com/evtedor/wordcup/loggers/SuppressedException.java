/*
 * Checked exception with an optional message and no extra state.
 */
package com.evtedor.wordcup.loggers;

public class SuppressedException extends Exception {

    public SuppressedException() {
    }

    public SuppressedException(String detailMessage) {
        super(detailMessage);
    }
}
