package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableR {
    private NonInstantiableR() {
    }

    NonInstantiableR(byte b) {
        this();
    }
}
