/*
 * Collects a mobile number for password recovery and sends a request for it through the user
 * session. The continue button's listener controls when a submission starts, and submitPhone is
 * also reached from a NameHolder event or from a permission result that grants RECEIVE_SMS. A
 * DataEvent posts navigation to the code activation screen with its data, and a ValueEvent shows
 * an error.
 */
package com.evtedor.wordcup.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.AppUtils;
import unnamed.DataEvent;
import unnamed.EventArgs;
import unnamed.IdNameList;
import unnamed.NameHolder;
import unnamed.NavigationTargets;
import unnamed.PreferencesHolder;
import unnamed.SmsPermissionClickListener;
import unnamed.UserSession;
import unnamed.ValueEvent;
import de.greenrobot.event.EventBus;

/**
 * <p>این فرگمنت مسئولیت جمع آوری شماره موبایل جهت بازیابی رمز عبور و ارتباط با لایه داده
 * را به عهده دارد.</p>
 */
public class ForgotPasswordFragment extends BaseRegistrationFragment {

    private TeleCupEditText phoneInput;

    public UserSession userSession;

    public PreferencesHolder preferencesHolder;

    /**
     * Attached to the continue button in bindViews.
     */
    private View.OnClickListener clickListener = new SmsPermissionClickListener(this);

    /**
     * Creates a new instance of {@link ForgotPasswordFragment}.
     *
     * @param arguments The fragment arguments.
     */
    public static ForgotPasswordFragment newInstance(Bundle arguments) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override public final String getScreenName() {
        return "ForgotPasswordFragment";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scrollEnabled = true;

        // inject dependencies
        getAppComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, container, false);

        bindViews(root);

        return root;
    }

    public void onEvent(DataEvent event) {
        hideProgress();

        // event.data is passed along as the navigation payload for the activation screen.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.FORGOT_CODE_ACTIVATION, event.data));
    }

    public void onEvent(ValueEvent event) {
        hideProgress();

        // A null or empty value falls back to the generic unknown-error text.
        if (TextUtils.isEmpty(event.value)) {
            showError(getResources().getString(R.string.error_unknown));
        } else {
            showError(event.value);
        }
    }

    public void onEvent(NameHolder holder) {
        submitPhone();
    }

    public void onEvent(IdNameList result) {
        // Only the first entry is examined, and only when it names RECEIVE_SMS; an empty ids array
        // or a denied result leaves the phone unsubmitted.
        if (result.ids.length > 0 && result.names[0].equals(Manifest.permission.RECEIVE_SMS)) {
            if (result.ids[0] == PackageManager.PERMISSION_GRANTED) {
                submitPhone();
            }
        }
    }

    @Override protected final void bindViews(View view) {
        super.bindViews(view);

        phoneInput = (TeleCupEditText) view.findViewById(R.id.et_forgot_password_fragment_mobile);
        continueButton.setOnClickListener(clickListener);
    }

    // region >>> Helpers
    private void submitPhone() {
        // Clears a previous error first; progress, keyboard hiding and the request happen only
        // after validation passes.
        hideError();

        if (validatePhone()) {
            String phone = phoneInput.getText().toString();

            showProgress();

            setKeyboardAlwaysHidden();

            userSession.request(phone, getClass().getSimpleName());
        }
    }

    private boolean validatePhone() {
        // On failure it shows the mobile error and shakes the field before returning false.
        if (!hasValidPhone()) {
            showError(getResources().getString(R.string.error_mobile_error));

            shakeEditText(phoneInput);

            return false;
        }

        return true;
    }

    private boolean hasValidPhone() {
        String phone = phoneInput.getText().toString();

        // The empty check runs first, so AppUtils.isValidMobileNumber is only called with
        // non-empty text.
        return !TextUtils.isEmpty(phone) && AppUtils.isValidMobileNumber(phone);
    }
    // endregion
}
