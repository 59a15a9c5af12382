package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableN {
    private NonInstantiableN() {
    }

    NonInstantiableN(byte b) {
        this();
    }
}
