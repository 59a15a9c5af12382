/*
 * Looks up SKU details for InAppBillingServiceStub. It sends the ITEM_ID_LIST from the request
 * bundle as a JSON array string, then writes DETAILS_LIST and RESPONSE_CODE into the result Bundle
 * the stub supplies and returns that Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.melsafen.jhub.json.SonSkuDetails;

final class SkuDetailsCallable
    implements Callable<Object>
{
    final Bundle requestBundle;
    final String type;
    final String packageName;
    final Bundle resultBundle;

    SkuDetailsCallable(InAppBillingServiceStub paramInAppBillingServiceStub, Bundle requestBundle, String type, String packageName, Bundle resultBundle)
    {
        this.requestBundle = requestBundle;
        this.type = type;
        this.packageName = packageName;
        this.resultBundle = resultBundle;
    }

    @Override
    public final Object call()
        throws Exception
    {
        ArrayList localArrayList = requestBundle.getStringArrayList("ITEM_ID_LIST");
        // A missing list is sent as an empty JSON array instead of failing.
        if (localArrayList == null)
            localArrayList = new ArrayList();
        SonSkuDetails localSonSkuDetails = CharkhoneApi.getInstance().getSkuDetails(new Gson().toJson(localArrayList), type, packageName);
        // Error mapping: 500 becomes 6, and any other non-zero code has 250 subtracted; in these
        // cases no DETAILS_LIST is added.
        if ((localSonSkuDetails.getErrorCode() != null) && (localSonSkuDetails.getErrorCode().intValue() != 0))
        {
            if (localSonSkuDetails.getErrorCode().intValue() == 500)
                resultBundle.putInt("RESPONSE_CODE", 6);
            else
                resultBundle.putInt("RESPONSE_CODE", localSonSkuDetails.getErrorCode().intValue() - 250);
        }
        else
            try
            {
                resultBundle.putStringArrayList("DETAILS_LIST", (ArrayList)localSonSkuDetails.getSkus());
                resultBundle.putInt("RESPONSE_CODE", 0);
            }
            catch (Throwable localException)
            {
                resultBundle.putInt("RESPONSE_CODE", 6);
            }
        return resultBundle;
    }
}
