/*
 * Maps the three dialog button callbacks to the dialog actions FIRST, SECOND and THIRD on the
 * owning alert fragment.
 */
package unnamed;

import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;

/**
 * Callback bridging alert dialog button actions to the host fragment.
 */
public final class AlertDialogCallback implements DialogButtonCallback {

    public AlertDialogCallback(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstClick() {
        // Each handler dismisses the dialog before handling the action, so the action runs with
        // the dialog already closing.
        fragment.dismiss();
        fragment.handleAction(DialogAction.FIRST);
    }

    @Override
    public void onSecondClick() {
        fragment.dismiss();
        fragment.handleAction(DialogAction.SECOND);
    }

    @Override
    public void onThirdClick() {
        fragment.dismiss();
        fragment.handleAction(DialogAction.THIRD);
    }

    private final AlertDialogFragment fragment;
}
