package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableH {
    private NonInstantiableH() {
    }

    NonInstantiableH(byte b) {
        this();
    }
}
