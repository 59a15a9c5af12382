package unnamed;

/**
 * Mutable box for one int, readable and writable within the package.
 */
class IntHolderC {
    int value;

    IntHolderC(int value) {
        this.value = value;
    }
}
