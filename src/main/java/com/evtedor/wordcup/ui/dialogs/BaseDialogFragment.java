/*
 * Base for the app's dialog fragments. It injects dependencies on create and shows the dialog
 * under the tag a subclass supplies. When the view goes away, it cancels calls tagged with the
 * subclass's simple name. It reports results by filling in the pending request and posting it on
 * the default EventBus.
 */
package com.evtedor.wordcup.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.evtedor.wordcup.core.WordcupApplication;

import unnamed.CallManager;
import unnamed.DialogResult;
import unnamed.FontManager;
import unnamed.Request2;
import unnamed.ViewInjector;
import de.greenrobot.event.EventBus;

public abstract class BaseDialogFragment extends DialogFragment {

    public FontManager fontManager;
    Request2 pendingEvent;

    public final void show(FragmentManager fragmentManager) {
        try {
            // The isAdded check keeps a second show from adding the same fragment twice. A
            // RuntimeException from the transaction, such as one from showing after the state was
            // saved, is swallowed, and the dialog is then not shown.
            if (!(isAdded())) {
                super.show(fragmentManager, getDialogTag());
            }
        } catch (RuntimeException ignored) {

        }
    }

    public final ViewInjector getComponent() {
        return ((WordcupApplication) getActivity().getApplicationContext()).appComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, the dismiss message is cleared so that destroying the dialog's
        // view during recreation does not dismiss the fragment.
        if (getDialog() != null && getRetainInstance()) getDialog().setDismissMessage(null);
        // Subclasses tag their requests with getClass().getSimpleName(), the same key cancelled
        // here.
        CallManager.cancelByTag(getClass().getSimpleName());

        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel, such as a back press or an outside touch, posts CANCELED before the framework
        // handles it.
        postResult(DialogResult.CANCELED);
        super.onCancel(dialog);
    }

    public final void postResult(int resultCode) {

        if (pendingEvent == null)
            return;

        // The same request object is changed and posted on each call, so a later result overwrites
        // the code of an earlier one.
        pendingEvent.code = resultCode;
        pendingEvent.activity = getActivity();
        // post the pending event on the event bus
        EventBus.getDefault().post(pendingEvent);
    }

    public abstract String getDialogTag();
}
