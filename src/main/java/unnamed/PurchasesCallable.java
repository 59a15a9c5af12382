/*
 * Fetches the caller's purchases from the server for InAppBillingServiceStub and packs them into a
 * Bundle with a SKU list, a purchase data list, a signature list and RESPONSE_CODE. It needs an
 * auth token from AccountUtil; with no token, or on any exception, the code is 6.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.util.AccountUtil;

final class PurchasesCallable
    implements Callable<Object>
{
    /**
     * These are passed unchanged to getPurchaseList; the stub argument of the constructor is not
     * kept.
     */
    final String type;
    final String packageName;
    final String continuationToken;

    PurchasesCallable(InAppBillingServiceStub paramInAppBillingServiceStub, String type, String packageName, String continuationToken)
    {
        this.type = type;
        this.packageName = packageName;
        this.continuationToken = continuationToken;
    }

    @Override
    public final Object call()
        throws Exception
    {
        try
        {
            Bundle localBundle = new Bundle();
            String str = AccountUtil.getAuthToken();
            if (str == null)
            {
                localBundle.putInt("RESPONSE_CODE", 6);
                return localBundle;
            }
            SonPurchaseList localSonPurchaseList = CharkhoneApi.getInstance().getPurchaseList(str, type, packageName, continuationToken);
            // Same mapping as the other callables: 500 becomes 6, and any other non-zero code has
            // 250 subtracted, so 254 becomes 4; a null or zero code counts as success.
            if ((localSonPurchaseList.getErrorCode() != null) && (localSonPurchaseList.getErrorCode().intValue() != 0))
            {
                if (localSonPurchaseList.getErrorCode().intValue() == 500)
                {
                    localBundle.putInt("RESPONSE_CODE", 6);
                    return localBundle;
                }
                localBundle.putInt("RESPONSE_CODE", localSonPurchaseList.getErrorCode().intValue() - 250);
                return localBundle;
            }
            // All three lists are cast to ArrayList; a list of any other class makes the cast
            // throw, and the code becomes 6.
            try
            {
                localBundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", (ArrayList)localSonPurchaseList.getSkus());
                localBundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", (ArrayList)localSonPurchaseList.getPurchases());
                localBundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", (ArrayList)localSonPurchaseList.getSignatures());
                localBundle.putInt("RESPONSE_CODE", 0);
                return localBundle;
            }
            catch (Exception localException1)
            {
                localBundle.putInt("RESPONSE_CODE", 6);
                return localBundle;
            }
        }
        catch (Exception localException2)
        {
            Bundle localBundle = new Bundle();
            localBundle.putInt("RESPONSE_CODE", 6);
            return localBundle;
        }
    }
}
