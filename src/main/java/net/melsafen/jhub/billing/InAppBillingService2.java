/*
 * Bound service that answers each onBind call with a new InAppBillingServiceStub built around this
 * service.
 */
package net.melsafen.jhub.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.InAppBillingServiceStub;

public class InAppBillingService2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new InAppBillingServiceStub(this);
    }

}
