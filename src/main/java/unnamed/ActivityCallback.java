/*
 * Single callback a screen implements to react when connectivity returns.
 */
package unnamed;

/**
 * An SDK screen told by its ConnectivityMonitor that the network is back.
 */
public interface ActivityCallback {

    void onNetworkConnected();
}
