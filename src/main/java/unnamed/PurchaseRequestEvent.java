package unnamed;

public final class PurchaseRequestEvent {
    public String message;
    public boolean shown;

    // the byte argument only selects this constructor
    public PurchaseRequestEvent(byte flag) {
        this.shown = true;
    }

    /**
     * This form leaves shown false, and message stays null in both constructors.
     */
    public PurchaseRequestEvent() {
        this.shown = false;
    }
}
