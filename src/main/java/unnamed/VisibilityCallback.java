/*
 * One request callback per operator, MTN and MCI, both void.
 */
package unnamed;

public interface VisibilityCallback {
    void requestForMtn();

    void requestForMci();
}
