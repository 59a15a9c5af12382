package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableI {
    private NonInstantiableI() {
    }

    NonInstantiableI(byte b) {
        this();
    }
}
