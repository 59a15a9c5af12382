package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableS {
    private NonInstantiableS() {
    }

    NonInstantiableS(byte b) {
        this();
    }
}
