package unnamed;

/**
 * Mutable box for one int, readable and writable within the package.
 */
class IntHolderL {
    int value;

    IntHolderL(int value) {
        this.value = value;
    }
}
