/*
 * Labelled item whose public quantity starts at 1.
 */
package unnamed;

public final class QuantityItem {

    public QuantityItem(String label) {
        this.label = label;
    }

    public int quantity = 1;

    private String label;
}
