package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableU {
    private NonInstantiableU() {
    }

    NonInstantiableU(byte b) {
        this();
    }
}
