package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableT {
    private NonInstantiableT() {
    }

    NonInstantiableT(byte b) {
        this();
    }
}
