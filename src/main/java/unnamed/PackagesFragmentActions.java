/*
 * Carries out the purchase actions for a packages fragment using the fragment's ContentRepository
 * and host activity. startPurchase hands off to the repository. showPurchaseNotice first requires
 * a logged-in session, then picks a notice dialog whose message and buttons depend on the operator
 * saved in preferences.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.recycler.fragment.BasePackagesRecyclerListFragment;

public final class PackagesFragmentActions implements PackagesActions {
  final BasePackagesRecyclerListFragment fragment;

  public PackagesFragmentActions(BasePackagesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void startPurchase() {
    // Needs the fragment to be attached, because getActivity returns null otherwise.
    ContentRepository.startPurchase(fragment.getActivity());
  }

  @Override
  public final void showPurchaseNotice() {
    ContentRepository repository = fragment.packageRepository;
    FragmentActivity activity = fragment.getActivity();
    // A logged-out user gets the login dialog instead, and no notice is shown.
    if (!repository.sessionManager.isLoggedIn()) {
      repository.onLoginDialog(activity);
      return;
    }
    OperatorManager operatorManager = repository.sessionManager.operatorManager;
    String operatorName = OperatorType.MTN.toString();
    // The notice text and buttons depend on the user's saved operator
    if (operatorManager.preferences.getString(AppPreferences.operatorTypeKey, "").equals(operatorName)) {
      // The MTN dialog passes both an OK label and a not-now label; the dialog below passes only
      // an OK label, in a different argument position.
      String message = activity.getString(R.string.purchase_notice_message_mtn);
      // Both dialogs use the same tag and equal DialogEvent values, so neither can tell them
      // apart.
      AlertDialogFragment.newInstance(repository.context.getString(R.string.purchase_notice_title), message, "PurchaseNoticeDialog",
              repository.context.getString(R.string.dialog_button_ok), null, repository.context.getString(R.string.purchase_notice_not_now),
              new DialogEvent("PurchaseNoticeDialog", "", "", Integer.valueOf(1)))
              .show(activity.getSupportFragmentManager());
      return;
    }
    // Any other saved operator, or none at all, gets the general notice.
    String message = activity.getString(R.string.purchase_notice_message_other);
    AlertDialogFragment.newInstance(repository.context.getString(R.string.purchase_notice_title), message, "PurchaseNoticeDialog", null,
            repository.context.getString(R.string.dialog_button_ok), null,
            new DialogEvent("PurchaseNoticeDialog", "", "", Integer.valueOf(1)))
            .show(activity.getSupportFragmentManager());
  }
}
