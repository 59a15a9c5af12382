/*
 * Implements BillingService by binding to the store SDK's billing service in this process and
 * calling the binder object directly. startSetup must run first: it stores the activity, binds,
 * and once connected checks owned subscriptions. launchPurchaseFlow starts the store screen from
 * that activity and keeps the listener until handleActivityResult delivers the outcome, and
 * queryPurchases reuses the same owned-items query. dispose unbinds and drops the activity, the
 * service and any pending listener.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.util.Purchase;
import com.evtedor.wordcup.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.melsafen.jhub.billing.InAppBillingService2;

/**
 * BillingService over the bundled store SDK's billing service (InAppBillingService2), bound in
 * this process. Its queries go to the store's server, so they run on a worker thread and their
 * results are handed back on the main thread.
 */
public final class BillingManager implements BillingService {
    /**
     * API version sent with every billing call.
     */
    private static final int API_VERSION = 3;
    /**
     * Both queries and purchases use this item type, so only subscriptions are ever seen or
     * bought.
     */
    private static final String ITEM_TYPE_SUBS = "subs";
    /**
     * Request code that marks the purchase screen's result; handleActivityResult ignores every
     * other code.
     */
    private static final int REQUEST_PURCHASE = 10001;

    private final Context context;
    /**
     * Posts query results back to the main thread, where callbacks may touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker runs the queries one at a time, in the order they were started.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Activity activity;
    private ServiceConnection connection;
    /**
     * Null until the service connects, and null again after a disconnect or dispose.
     */
    private BillingServiceBase service;
    /**
     * Listener of the purchase screen that is currently open. Only one is kept, so a second launch
     * replaces the first.
     */
    private PurchaseFlowListener flowListener;

    public BillingManager(Context context) {
        this.context = context;
    }

    /**
     * A service that cannot be bound or reached leaves the purchase state unknown, and then the
     * listener is not called.
     */
    @Override
    public void startSetup(Activity activity, final PurchaseStateListener listener) {
        this.activity = activity;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The binder can be used only when it is the in-process BillingServiceBase. Any
                // other binder leaves service null, and the owned check is skipped.
                service = binder instanceof BillingServiceBase ? (BillingServiceBase) binder : null;
                if (service == null) {
                    return;
                }
                // The check runs only after connection, so the listener never hears anything
                // before the service exists.
                queryOwned(new PurchaseQueryCallback() {
                    @Override
                    public void onPurchaseFound(Purchase purchase) {
                        // Null here means the query succeeded but nothing is owned.
                        if (purchase != null) {
                            listener.onPurchaseFound(purchase);
                        } else {
                            listener.onNoPurchase();
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        context.bindService(new Intent(context, InAppBillingService2.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void launchPurchaseFlow(String sku, String phoneNumber, PurchaseFlowListener listener) {
        try {
            // The phone number is also passed to getBuyIntent as its last argument.
            Bundle buy = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_SUBS, phoneNumber);
            PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
            // A missing RESPONSE_CODE counts as 6, so an incomplete bundle is treated as a
            // failure, and so is a bundle without the pending intent.
            if (buy.getInt("RESPONSE_CODE", 6) != 0 || buyIntent == null) {
                listener.onError(context.getString(R.string.billing_unavailable));
                return;
            }
            // The store's screen takes the number it shows from the msisdn extra.
            Intent fillIn = new Intent();
            if (phoneNumber != null) {
                fillIn.putExtra("msisdn", phoneNumber);
            }
            // Stored just before the screen starts, so a listener is kept only when a launch
            // actually gets this far.
            flowListener = listener;
            // The store screen's result arrives in this activity's onActivityResult, which must
            // hand it to handleActivityResult.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_PURCHASE, fillIn, 0, 0, 0);
        } catch (Exception e) {
            // Also reached when the service is not bound (null) or gave no bundle.
            listener.onError(context.getString(R.string.billing_unavailable));
        }
    }

    /**
     * No owned subscription is reported as an error with its own message.
     */
    @Override
    public void queryPurchases(final PurchaseQueryCallback callback) {
        queryOwned(new PurchaseQueryCallback() {
            @Override
            public void onPurchaseFound(Purchase purchase) {
                if (purchase != null) {
                    callback.onPurchaseFound(purchase);
                } else {
                    callback.onError(context.getString(R.string.billing_no_purchase));
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PURCHASE) {
            return false;
        }
        // The listener is cleared before it is called, so one result is delivered at most once,
        // even if it is handled twice.
        PurchaseFlowListener listener = flowListener;
        flowListener = null;
        if (listener == null) {
            // The request code is still claimed when no flow is waiting, so the caller does not
            // process the result elsewhere.
            return true;
        }
        Purchase purchase = null;
        // Only an OK result with response code 0 is parsed. A cancel, missing data or an
        // unparsable purchase all end as not completed.
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("RESPONSE_CODE", 6) == 0) {
            try {
                purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"));
            } catch (Exception e) {
                purchase = null;
            }
        }
        if (purchase != null) {
            listener.onPurchaseCompleted(purchase);
        } else {
            listener.onError(context.getString(R.string.billing_not_completed));
        }
        return true;
    }

    @Override
    public void dispose() {
        // Unbinds only once; a second dispose, or one before startSetup, skips the unbind.
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
        activity = null;
        flowListener = null;
    }

    /**
     * Hands the first owned subscription, or null when there is none, to onPurchaseFound; a failed
     * query goes to onError.
     */
    private void queryOwned(final PurchaseQueryCallback callback) {
        // Reads service once on the calling thread, so a later disconnect does not change the
        // object this query uses. A null here fails inside the task and is reported as
        // unavailable.
        final BillingServiceBase billing = service;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Purchase owned = null;
                String error = null;
                try {
                    // A single call is made, so only the purchases listed in this one reply are
                    // seen.
                    Bundle result = billing.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE_SUBS, null);
                    if (result.getInt("RESPONSE_CODE", 6) != 0) {
                        error = context.getString(R.string.billing_unavailable);
                    } else {
                        ArrayList<String> data = result.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        // Only the first owned subscription is used. If two purchases come back,
                        // the first one's data is returned, and an empty or missing list means
                        // nothing is owned.
                        owned = data != null && !data.isEmpty() ? new Purchase(data.get(0)) : null;
                    }
                } catch (Exception e) {
                    // Also reached when the service is not bound (null) or gave no bundle.
                    error = context.getString(R.string.billing_unavailable);
                }
                // Copied into final locals so the main-thread runnable can capture them.
                final Purchase purchase = owned;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An error takes precedence; otherwise the purchase, which may be null,
                        // goes to onPurchaseFound.
                        if (message != null) {
                            callback.onError(message);
                        } else {
                            callback.onPurchaseFound(purchase);
                        }
                    }
                });
            }
        });
    }
}
