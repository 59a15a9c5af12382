/*
 * Base for registration steps: subclasses call bindViews from onCreateView, after which the error,
 * progress and button helpers can be used. It registers on the default EventBus once the view
 * exists and unregisters when the view is destroyed, so subclass onEvent methods receive events
 * only while the view is alive. It also hides the bottom navigation.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;

import unnamed.RegistrationKeyboardListener;
import de.greenrobot.event.EventBus;

public class BaseRegistrationFragment extends BaseContentFragment {
    protected TeleCupButton continueButton;
    protected TeleCupButton submitButton;
    private PersianTextView errorText;
    private ProgressBar progressBar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after BaseFragment.onCreate has set the always-hidden mode, so this later setting
        // is the one in effect.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomNavVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must run before any show or hide helper, since those dereference the fields it assigns.
     */
    protected void bindViews(View theRootView) {
        submitButton = (TeleCupButton) theRootView.findViewById(R.id.btn_submit);
        errorText = (PersianTextView) theRootView.findViewById(R.id.text_error);
        continueButton = (TeleCupButton) theRootView.findViewById(R.id.btn_continue);
        progressBar = (ProgressBar) theRootView.findViewById(R.id.pb_continue);

        ScrollView rootScrollView = (ScrollView) theRootView.findViewById(R.id.scroll_root);

        // Each call adds a global layout listener that receives this fragment, the root view and
        // the scroll view.
        theRootView.getViewTreeObserver().addOnGlobalLayoutListener(new RegistrationKeyboardListener(this, theRootView, rootScrollView));
    }

    public void hideSubmitButton() {
        submitButton.setVisibility(View.GONE);
    }

    public void showSubmitButton() {
        submitButton.setVisibility(View.VISIBLE);
    }

    protected final void showError(String theError) {
        errorText.setText(theError);
        errorText.setVisibility(View.VISIBLE);
    }

    protected final void hideError() {
        // INVISIBLE keeps the error's space in the layout so the form does not shift, while the
        // progress bar uses GONE.
        errorText.setVisibility(View.INVISIBLE);
    }

    protected final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling continue prevents a second submission while a request is pending; hideProgress
        // enables it again.
        continueButton.setEnabled(false);
    }

    protected final void hideProgress() {
        progressBar.setVisibility(View.GONE);
        continueButton.setEnabled(true);
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
