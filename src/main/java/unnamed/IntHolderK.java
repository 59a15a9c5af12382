package unnamed;

/**
 * Mutable box for one int, readable and writable within the package.
 */
class IntHolderK {
    int value;

    IntHolderK(int value) {
        this.value = value;
    }
}
