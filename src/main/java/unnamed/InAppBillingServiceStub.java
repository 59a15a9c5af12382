/*
 * Answers billing calls only for this app's own package name and for API version 3 or higher;
 * anything else gets code 3 or null. Work that needs the server runs in a callable on a new
 * single-thread pool while the calling thread blocks on future.get, and the stub passes back the
 * Bundle or RESPONSE_CODE that the callable builds. A failure while waiting becomes code 6. A buy
 * request makes no server call here; it returns a PendingIntent for an activity in the calling
 * package.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.billing.InAppBillingService2;

public final class InAppBillingServiceStub extends BillingServiceBase
{
  /**
   * Context used to create the buy PendingIntent.
   */
  private InAppBillingService2 service;

  public InAppBillingServiceStub(InAppBillingService2 service2)
  {
    service = service2;
  }

  /**
   * Compares against the SDK context's own package, so a call naming any other package, or null,
   * is refused.
   */
  private static boolean isCallingPackage(String packageName)
  {
    return CharkhoneSdkApp.getContext().getPackageName().equals(packageName);
  }

  @Override
  public final int isBillingSupported(int version, String packageName, String type)
    throws RemoteException
  {
    if (!isCallingPackage(packageName))
      return 3;
    // The type is never checked: version 3 with any type returns 0, while version 2 returns 3.
    if (version >= 3)
      return 0;
    return 3;
  }

  @Override
  public final Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skuBundle)
    throws RemoteException
  {
    if (!isCallingPackage(packageName))
      return null;

    Future future;
    // The support check runs before the null check on skuBundle, so an unsupported call gets 3
    // even without a bundle, and a supported call without a bundle gets 5.
    if (isBillingSupported(apiVersion, packageName, type) != 0)
    {
      Bundle resultBundle = new Bundle();
      resultBundle.putInt("RESPONSE_CODE", 3);
      return resultBundle;
    }

    if (skuBundle != null)
    {
      Bundle localBundle = new Bundle();
      // The callable fills localBundle and returns that same object.
      future = Executors.newFixedThreadPool(1).submit(new SkuDetailsCallable(this, skuBundle, type, packageName, localBundle));
      try
      {
        return (Bundle)future.get();
      }
      catch (Throwable e)
      {
        e.printStackTrace();
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("RESPONSE_CODE", 6);
        return resultBundle;
      }
    }
    Bundle resultBundle = new Bundle();
    resultBundle.putInt("RESPONSE_CODE", 5);
    return resultBundle;
  }

  @Override
  public final Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
    throws RemoteException
  {
    if (!isCallingPackage(packageName))
      return null;
    if (isBillingSupported(apiVersion, packageName, type) == 0)
    {
      Future future = Executors.newFixedThreadPool(1).submit(new PurchasesCallable(this, type, packageName, continuationToken));
      try
      {
        Bundle resultBundle = (Bundle)future.get();
        return resultBundle;
      }
      catch (Throwable e)
      {
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("RESPONSE_CODE", 6);
        return resultBundle;
      }
    }
    Bundle resultBundle = new Bundle();
    resultBundle.putInt("RESPONSE_CODE", 3);
    return resultBundle;
  }

  @Override
  public final Bundle getBuyIntent(int paramInt, String packageName, String sku, String type, String developerPayload)
    throws RemoteException
  {
    PendingIntent pendingIntent = null;
    if (!isCallingPackage(packageName))
      return null;
    if (isBillingSupported(paramInt, packageName, type) == 0)
    {
      // A missing SKU or type gives code 5 before any intent is built.
      if ((sku == null) || (packageName == null) || (type == null))
      {
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("RESPONSE_CODE", 5);
        return resultBundle;
      }
      Intent localIntent = new Intent("net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity");
      localIntent.setPackage(packageName);
      localIntent.putExtra("sku", sku);
      localIntent.putExtra("developerPayload", developerPayload);
      localIntent.putExtra("type", type);
      localIntent.putExtra("packageName", packageName);

      // The request code comes from a Random seeded with the current time, so repeated calls
      // usually get distinct PendingIntents.
      pendingIntent = PendingIntent.getActivity(service, new Random(System.currentTimeMillis()).nextInt(), localIntent, 1073741824);

      Bundle localBundle = new Bundle();
      localBundle.putParcelable("BUY_INTENT", pendingIntent);
      localBundle.putInt("RESPONSE_CODE", 0);
      return localBundle;
    }
    Bundle responseBundle = new Bundle();
    responseBundle.putInt("RESPONSE_CODE", 3);
    return responseBundle;
  }

  @Override
  public final int consumePurchase(int paramInt, String packageName, String purchaseToken)
    throws RemoteException
  {
    if (!isCallingPackage(packageName))
      return 3;
    // Type is passed as null because isBillingSupported does not read it.
    if (isBillingSupported(paramInt, packageName, null) != 0)
    {
      return 3;
    }
    Future future = Executors.newFixedThreadPool(1).submit(new ConsumePurchaseCallable(this, purchaseToken, packageName));
    try
    {
      // The callable's RESPONSE_CODE is returned directly as the int result.
      return ((Bundle)future.get()).getInt("RESPONSE_CODE");
    }
    catch (Throwable e)
    {
      return 6;
    }
  }

}
