package unnamed;

import android.support.v4.app.FragmentActivity;

import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.ui.recycler.fragment.BasePackagesRecyclerListFragment;

/**
 * Purchase actions for the packages list, acting through the fragment's activity and repository.
 */
public final class PackagesFragmentActions implements PackagesActions {
  final BasePackagesRecyclerListFragment fragment;

  public PackagesFragmentActions(BasePackagesRecyclerListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void startPurchase() {
    ContentRepository.startPurchase(fragment.getActivity());
  }

  @Override
  public final void showPurchaseNotice() {
    ContentRepository repository = fragment.packageRepository;
    FragmentActivity activity = fragment.getActivity();
    // A logged-out user sees the login screen instead of a notice.
    if (!repository.sessionManager.isLoggedIn()) {
      repository.onLoginDialog(activity);
      return;
    }
    OperatorManager operatorManager = repository.sessionManager.operatorManager;
    String operatorName = OperatorType.MTN.toString();
    // The notice text and buttons depend on the user's saved operator
    if (operatorManager.preferences.getString(AppPreferences.operatorTypeKey, "").equals(operatorName)) {
      // MTN users get a dialog with positive and negative buttons; everyone else gets one with
      // only the middle button.
      String message = activity.getString(2131624185);
      AlertDialogFragment.newInstance(repository.context.getString(2131624223), message, "PurchaseNoticeDialog",
              repository.context.getString(2131624183), null, repository.context.getString(2131624181),
              new DialogEvent("PurchaseNoticeDialog", "", "", Integer.valueOf(1)))
              .show(activity.getSupportFragmentManager());
      return;
    }
    String message = activity.getString(2131624282);
    AlertDialogFragment.newInstance(repository.context.getString(2131624223), message, "PurchaseNoticeDialog", null,
            repository.context.getString(2131624183), null,
            new DialogEvent("PurchaseNoticeDialog", "", "", Integer.valueOf(1)))
            .show(activity.getSupportFragmentManager());
  }
}
