/*
 * The two purchase actions that a packages screen can trigger.
 */
package unnamed;

public interface PackagesActions {
    void startPurchase();

    void showPurchaseNotice();
}
