package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableG {
    private NonInstantiableG() {
    }

    NonInstantiableG(byte b) {
        this();
    }
}
