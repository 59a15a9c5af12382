package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableV {
    private NonInstantiableV() {
    }

    NonInstantiableV(byte b) {
        this();
    }
}
