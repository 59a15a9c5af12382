/*
 * Package-private callback with one completion method that takes no arguments.
 */
package unnamed;

interface OnCompleteListener {
    void onComplete();
}
