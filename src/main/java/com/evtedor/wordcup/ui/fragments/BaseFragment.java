/*
 * Root of the fragment hierarchy. It reaches the application's component through the hosting
 * activity, injects itself in onCreate, and forces the soft keyboard hidden on creation. When its
 * view is destroyed it cancels calls tagged with its class's simple name. Subclasses pass that
 * same simple name as the tag of their service calls, so pending requests are cancelled along with
 * the view.
 */
package com.evtedor.wordcup.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.evtedor.wordcup.core.WordcupApplication;

import unnamed.CallManager;
import unnamed.FontManager;
import unnamed.ViewInjector;

public abstract class BaseFragment extends Fragment {
    public FontManager fontManager;

    public final ViewInjector getAppComponent() {
        // Requires an attached activity, because getActivity() is null before onAttach and after
        // onDetach.
        WordcupApplication app = (WordcupApplication) getActivity().getApplicationContext();

        return app.appComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WordcupApplication)getActivity().getApplicationContext()).appComponent.inject(this);

        setKeyboardAlwaysHidden();
    }

    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        CallManager.cancelByTag(getClass().getSimpleName());

        super.onDestroyView();
    }

    /**
     * Sets the keyboard state to always hidden; the adjust mode is not changed.
     */
    public final void setKeyboardAlwaysHidden() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    protected final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // Without a focused view, a new View stands in so that there is a view to ask for a window
        // token.
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
