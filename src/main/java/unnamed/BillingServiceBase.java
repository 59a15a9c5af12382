/*
 * Abstract binder that exposes the billing calls as plain methods, so an in-process caller can
 * cast the binder and call them directly instead of going through a transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The store's billing service as its binder hands it to a caller in the same process (what
 * InAppBillingService2 returns from onBind). Results are bundles with a RESPONSE_CODE, 0 meaning
 * success.
 */
public abstract class BillingServiceBase extends Binder {

    /**
     * Returns the response code directly rather than inside a bundle.
     */
    public abstract int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    public abstract Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skuBundle) throws RemoteException;

    /**
     * The continuation token selects which page of owned items the call returns.
     */
    public abstract Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    public abstract Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    /**
     * Like isBillingSupported, this returns the response code directly rather than inside a
     * bundle.
     */
    public abstract int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
