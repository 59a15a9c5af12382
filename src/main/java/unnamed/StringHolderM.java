package unnamed;

/**
 * Mutable box for one String, readable and writable within the package.
 */
class StringHolderM {
    String text;

    StringHolderM(String text) {
        this.text = text;
    }
}
