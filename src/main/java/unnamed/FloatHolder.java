package unnamed;

/**
 * Mutable box for one float, readable and writable within the package.
 */
class FloatHolder {
    float value;

    FloatHolder(float value) {
        this.value = value;
    }
}
