package unnamed;

/**
 * Mutable box for one String, readable and writable within the package.
 */
class StringHolderJ {
    String text;

    StringHolderJ(String text) {
        this.text = text;
    }
}
