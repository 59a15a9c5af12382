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
        fragment.dismiss();
        final DialogAction action = DialogAction.FIRST;
        // Dismissal happens before handleAction, so the handler runs with the dialog already
        // closing.
        fragment.handleAction(action);
    }

    @Override
    public void onSecondClick() {
        fragment.dismiss();
        final DialogAction action = DialogAction.SECOND;
        fragment.handleAction(action);
    }

    @Override
    public void onThirdClick() {
        fragment.dismiss();
        final DialogAction action = DialogAction.THIRD;
        fragment.handleAction(action);
    }

    private final AlertDialogFragment fragment;
}
