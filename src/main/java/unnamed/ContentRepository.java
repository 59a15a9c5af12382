/*
 * Gates locked content on login and purchase, and answers the dialogs it opens. Both entry methods
 * check the session first and fall back to the login prompt. Each dialog carries a DialogEvent
 * tagged with a name, and onEvent, reached through EventBus, matches that name to decide what to
 * post. Only positive answers lead anywhere: the login dialog posts LoginRequiredEvent, the
 * purchase notice a PurchaseRequestEvent marked shown.
 */
package unnamed;

import com.evtedor.wordcup.R;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;

public final class ContentRepository {

    public UserSession sessionManager;
    public PurchaseRepository purchaseRepository;
    public Resources resources;
    public Context context;

    public ContentRepository(UserSession sessionManager, PurchaseRepository purchaseRepository, Context context) {
        this.sessionManager = sessionManager;
        this.purchaseRepository = purchaseRepository;
        this.resources = context.getResources();
        this.context = context;
        // This runs last, so every field is already set before this object is handed to EventBus.getDefault().
        EventBus.getDefault().register(this);
    }

    /**
     * Logged-in users go straight to the main page; others only get the login prompt, and what
     * follows depends on their answer.
     */
    public final void navigateAfterLogin(FragmentActivity fragmentActivity) {
        if (!this.sessionManager.isLoggedIn()) {
            onLoginDialog(fragmentActivity);
            return;
        }
        ContentRepository.goToMainActivity(fragmentActivity);
    }

    /**
     * The cast throws ClassCastException unless the activity is a MainActivity; null is passed as
     * the page to open.
     */
    public static void goToMainActivity(FragmentActivity fragmentActivity) {
        ((MainActivity) fragmentActivity).openPage((String) null);
    }

    /**
     * EventBus delivers each posted DialogEvent here; the names must match the tags given when the
     * dialogs were built, and any other name or a non-positive code is ignored.
     */
    public final void onEvent(DialogEvent obj) {
        if (obj.name.equals("GO_TO_LOGIN_PAGE_DIALOG_FILTER")) {
            if (obj.code != DialogResult.POSITIVE) return;
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        if (!obj.name.equals("PurchaseNoticeDialog")) return;
        if (obj.code == DialogResult.POSITIVE) {
            EventBus.getDefault().post(new PurchaseRequestEvent((byte) 0));
        }
    }

    /**
     * Locked content: a logged-out user gets the login prompt, a logged-in one the purchase notice,
     * whose positive answer posts the purchase request (onEvent above).
     */
    public final void showPurchaseDialog(FragmentActivity fragmentActivity) {
        if (!this.sessionManager.isLoggedIn()) {
            onLoginDialog(fragmentActivity);
            return;
        }
        // The same name serves as the dialog tag and the event name, which is the string onEvent
        // compares.
        AlertDialogFragment.newInstance(this.resources.getString(R.string.purchase_notice_title), this.resources.getString(R.string.purchase_notice_message_mtn), "PurchaseNoticeDialog",
                this.resources.getString(R.string.dialog_button_ok), null, this.resources.getString(R.string.purchase_notice_not_now),
                new DialogEvent("PurchaseNoticeDialog")).show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Starts the subscription purchase at once, as an accepted purchase notice does.
     */
    public static void startPurchase(FragmentActivity fragmentActivity) {
        EventBus.getDefault().post(new PurchaseRequestEvent((byte) 0));
    }

    public final void onLoginDialog(FragmentActivity fragmentActivity) {
        // No title and ok/cancel buttons; its tag routes the answer to the first branch of
        // onEvent.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(null, this.resources.getString(R.string.login_required_message), "GO_TO_LOGIN_PAGE_DIALOG_FILTER", this.resources.getString(R.string.dialog_button_ok), null, this.resources.getString(R.string.dialog_button_cancel), new DialogEvent("GO_TO_LOGIN_PAGE_DIALOG_FILTER"));
        alertDialogFragment.show(fragmentActivity.getSupportFragmentManager());
    }
}
