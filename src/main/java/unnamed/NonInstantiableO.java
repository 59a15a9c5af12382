package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableO {
    private NonInstantiableO() {
    }

    NonInstantiableO(byte b) {
        this();
    }
}
