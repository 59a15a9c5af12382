package unnamed;

/**
 * Construction goes only through the package-private byte constructor, which ignores its argument.
 */
class NonInstantiableF {
    private NonInstantiableF() {
    }

    NonInstantiableF(byte b) {
        this();
    }
}
