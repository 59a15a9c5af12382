/*
 * Runs the login form. onCreateView sends clicks on four views to one LoginFragmentClickListener
 * built with this fragment. The static methods attemptLogin, navigateToSignUp,
 * navigateToForgotPassword and continueAsGuest are open to code outside the class. attemptLogin
 * checks the input, shows the spinner and starts the login through the injected UserSession's
 * account service. The outcome arrives as a StateEvent, ResultEvent or StatusHolder on the default
 * EventBus. Each handler stops the spinner, then either posts a navigation target as EventArgs or
 * shows an error.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupEditText;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.StatusHolder;
import unnamed.EventArgs;
import unnamed.LoginCallback;
import unnamed.LoginFragmentClickListener;
import unnamed.NavigationTargets;
import unnamed.PreferencesHolder;
import unnamed.ResultEvent;
import unnamed.StateEvent;
import unnamed.UserSession;
import de.greenrobot.event.EventBus;

/**
 * Login screen; validates the mobile number and password, then reports outcomes through onEvent
 * handlers registered on EventBus while the view exists.
 */
public class LoginFragment extends BaseContentFragment {

    @Inject
    public UserSession loginPresenter;

    @Inject
    public PreferencesHolder loginDataSource;

    private TeleCupEditText usernameInput;
    private TeleCupEditText passwordInput;
    private PersianTextView signUpText;
    private PersianTextView errorText;
    private TeleCupButton loginButton;
    private ProgressBar progressBar;
    private boolean guestAvailable;
    private PersianTextView guestText;
    private PersianTextView forgotPasswordText;
    /**
     * One listener, given this fragment, handles the login button and the sign-up, forgot-password
     * and guest texts.
     */
    private View.OnClickListener clickListener = new LoginFragmentClickListener(this);

    /**
     * Argument key that decides whether the guest option is shown.
     */
    private static String guestAvailableKey = "guest_is_available";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarHidden = true;
        bottomNavVisible = false;
        // Fills loginPresenter and loginDataSource; attemptLogin later relies on loginPresenter
        // being set.
        getAppComponent().inject(this);
        // getArguments() is used directly, so the fragment must be created with an argument
        // bundle, as newGuestInstance does. A bundle without the key shows the guest option.
        guestAvailable = getArguments().getBoolean(guestAvailableKey, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment_layout, container, false);
        // Keeps the soft keyboard closed when the form first appears; onDestroyView restores the
        // starting mode through resetSoftInputMode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        usernameInput = (TeleCupEditText) view.findViewById(R.id.username_input);
        passwordInput = (TeleCupEditText) view.findViewById(R.id.password_input);
        signUpText = (PersianTextView) view.findViewById(R.id.sign_up_text);
        errorText = (PersianTextView) view.findViewById(R.id.error_view);
        loginButton = (TeleCupButton) view.findViewById(R.id.btn_continue);
        forgotPasswordText = (PersianTextView) view.findViewById(R.id.forgot_password_text);
        guestText = (PersianTextView) view.findViewById(R.id.continue_as_guest_view);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        loginButton.setOnClickListener(clickListener);
        signUpText.setOnClickListener(clickListener);
        forgotPasswordText.setOnClickListener(clickListener);
        guestText.setOnClickListener(clickListener);

        if (guestAvailable) {
            guestText.setVisibility(View.VISIBLE);
        } else {
            guestText.setVisibility(View.GONE);
        }

        return view;
    }

    static public LoginFragment newGuestInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(guestAvailableKey, true);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with unregister in onDestroyView, so the onEvent handlers run only while the views
        // they touch exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        resetSoftInputMode();
    }

    public void onEvent(StateEvent event) {
        hideLoading();

        // A true state posts LOGIN_CONFIRMED and a false one LOGIN_UNCONFIRMED; whoever receives
        // EventArgs acts on the target.
        if (event.state) {

            EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN_CONFIRMED));
        } else {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN_UNCONFIRMED));
        }
    }

    public void onEvent(ResultEvent event) {
        hideLoading();

        // An empty or null result is replaced by the generic connection error, so the error view
        // never shows blank.
        if (TextUtils.isEmpty(event.result)) {
            showError(this.getResources().getString(R.string.connection_error));
        } else {
            showError(event.result);
        }
    }

    public void onEvent(StatusHolder event) {
        hideLoading();

        // Only failures are shown; a successful StatusHolder just ends the loading state.
        if (!event.success) {
            showError(event.message);
        }
    }

    private void resetSoftInputMode() {
        // back to the mode every screen starts with (BaseFragment.onCreate)
        setKeyboardAlwaysHidden();
    }

    private void showError(final String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * While the spinner runs, the button is disabled and its label cleared. hideLoading, which
     * every onEvent handler calls first, restores both.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        loginButton.setEnabled(false);
        loginButton.setText("");
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        loginButton.setEnabled(true);
        loginButton.setText(this.getResources().getString(R.string.login_button_text));
    }


    public static void attemptLogin(final LoginFragment f) {
        // Any earlier error is hidden before the new check.
        f.errorText.setVisibility(View.GONE);
        // Store values at the time of the login attempt.
        String mobileNumber = f.usernameInput.getText().toString();

        boolean cancel = false;

        // Check for a valid mobile number.
        if (TextUtils.isEmpty(mobileNumber) || !AppUtils.isValidMobileNumber(mobileNumber)) {
            f.showError(f.getResources().getString(R.string.invalid_mobile_number_error));
            f.shakeEditText(f.usernameInput);
            cancel = true;
        } else {
            String passwordValue = f.passwordInput.getText().toString();

            // Check that a password was entered.
            if (TextUtils.isEmpty(passwordValue)) {
                f.showError(f.getResources().getString(R.string.invalid_password_error));
                f.shakeEditText(f.passwordInput);
                cancel = true;
            }
        }

        if (!cancel) {
            // Both fields are read again at submit time. The username also goes into the
            // LoginCallback along with the presenter.
            final String username = f.usernameInput.getText().toString();
            final String password = f.passwordInput.getText().toString();
            f.showLoading();
            f.setKeyboardAlwaysHidden();
            // The fragment's simple class name is passed along as the request tag.
            f.loginPresenter.accountService.login(username, password, f.getClass().getSimpleName(), new LoginCallback(f.loginPresenter, username));
        }
    }

    public static void navigateToForgotPassword() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.FORGOT_PASSWORD));
    }

    public static void navigateToSignUp() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.SIGN_UP));
    }

    public static void continueAsGuest(final LoginFragment f) {
        // The cast requires the host activity to be a MainActivity; startSession is called with
        // null.
        f.showLoading();
        ((MainActivity) f.getActivity()).startSession((String) null);
    }

    @Override
    public final String getScreenName() {
        return "LoginFragment";
    }
}
