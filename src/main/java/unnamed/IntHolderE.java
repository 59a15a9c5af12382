package unnamed;

/**
 * Mutable box for one int, readable and writable within the package.
 */
class IntHolderE {
    int value;

    IntHolderE(int value) {
        this.value = value;
    }
}
