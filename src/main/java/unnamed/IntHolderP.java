package unnamed;

/**
 * Mutable box for one int, readable and writable within the package.
 */
class IntHolderP {
    int value;

    IntHolderP(int value) {
        this.value = value;
    }
}
