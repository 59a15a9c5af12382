/*
 * Runs the consume call on a worker thread for InAppBillingServiceStub and turns the server reply
 * into a Bundle holding only RESPONSE_CODE; a missing auth token or any thrown error gives 6.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.util.AccountUtil;

final class ConsumePurchaseCallable
    implements Callable<Object>
{
    final String purchaseToken;
    final String packageName;

    /**
     * The stub argument is accepted but not stored.
     */
    ConsumePurchaseCallable(InAppBillingServiceStub paramInAppBillingServiceStub, String purchaseToken, String packageName)
    {
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
    }

    @Override
    public final Object call()
        throws Exception
    {
        try
        {
            String str = AccountUtil.getAuthToken();
            if (str != null)
            {
                Bundle localBundle = new Bundle();
                SonSuccess localSonSuccess = CharkhoneApi.getInstance().reportResult(str, purchaseToken, packageName);
                // Error mapping: 500 becomes 6, and any other non-zero code has 250 subtracted, so
                // 257 becomes 7; a null or zero code counts as success and gives 0.
                if ((localSonSuccess.getErrorCode() != null) && (localSonSuccess.getErrorCode().intValue() != 0))
                {
                    if (localSonSuccess.getErrorCode().intValue() == 500)
                    {
                        localBundle.putInt("RESPONSE_CODE", 6);
                    }
                    else
                        localBundle.putInt("RESPONSE_CODE", localSonSuccess.getErrorCode().intValue() - 250);
                }
                else
                    localBundle.putInt("RESPONSE_CODE", 0);
                return localBundle;
            }
            // With no auth token no request is sent at all.
            Bundle localBundle = new Bundle();
            localBundle.putInt("RESPONSE_CODE", 6);
            return localBundle;
        }
        catch (Throwable localThrowable1)
        {
            Bundle localBundle = new Bundle();
            localBundle.putInt("RESPONSE_CODE", 6);
            return localBundle;
        }
    }
}
