/*
 * Collects a phone number, validates it and starts an operator-specific sign-up request. Results
 * come back as EventBus events, and this fragment turns them into navigation posts. The fragment
 * is on the bus only from onViewCreated to onDestroyView, so the onEvent handlers run only while
 * its view exists. A submit can start from triggerSubmit, a NameHolder event or a granted
 * RECEIVE_SMS permission result, and each of these calls submitPhoneNumber. That method shows
 * progress and disables submit until hideProgress runs from a result event or from onResume.
 */
package com.evtedor.wordcup.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupButton;
import com.evtedor.wordcup.views.TeleCupEditText;

import java.util.regex.Pattern;

import unnamed.UserSession;
import unnamed.PublicLoginCallback;
import unnamed.PurchaseRequest;
import unnamed.StateEvent;
import unnamed.FailureEvent;
import unnamed.SuccessEvent;
import unnamed.PreferencesHolder;
import unnamed.OperatorManager;
import unnamed.VisibilityCallback;
import unnamed.OperatorType;
import unnamed.NavigationTargets;
import unnamed.EventArgs;
import unnamed.NameHolder;
import unnamed.IdNameList;
import unnamed.RegistrationClickListener;
import unnamed.AppUtils;
import de.greenrobot.event.EventBus;

public class RegistrationFragment extends BaseContentFragment {

    /**
     * One listener instance is attached to the submit button and, in the alt layout, to the
     * secondary button.
     */
    private View.OnClickListener clickListener = new RegistrationClickListener(this);

    /**
     * Set by the inject call in onCreate; submitPhoneNumber needs it non-null because it passes it
     * to both request objects and reads its operatorManager.
     */
    public UserSession accountManager;

    public PreferencesHolder verificationHelper;

    // Fields
    private TeleCupEditText phoneEditText;
    private PersianTextView messageView;
    private TeleCupButton submitButton;
    private TeleCupButton secondaryButton;
    private ProgressBar progressBar;
    /**
     * True when the layout id from the arguments is fragment_registration; it decides whether the
     * secondary button is bound and whether back is enabled.
     */
    private boolean isAltLayout;

    /**
     * The layout id goes into the arguments and is read back in onCreateView, so with this factory
     * isAltLayout always ends up true.
     */
    public static RegistrationFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_LAYOUT_ID", R.layout.fragment_registration);

        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This sign-up screen shows no action bar and no bottom navigation.
        actionBarHidden = true;
        bottomNavVisible = false;
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance.
        int layoutId = getArguments().getInt("BUNDLE_KEY_LAYOUT_ID");
        isAltLayout = layoutId == R.layout.fragment_registration;

        View view = inflater.inflate(layoutId, container, false);

        // Init
        phoneEditText = (TeleCupEditText) view.findViewById(R.id.registration_code_phone_edit_text);
        messageView = (PersianTextView) view.findViewById(R.id.registration_code_message);
        submitButton = (TeleCupButton) view.findViewById(R.id.btn_continue);
        progressBar = (ProgressBar) view.findViewById(R.id.registration_code_progress_bar);

        // Secondary Button
        if (isAltLayout) {
            // The secondary button is looked up and wired only in the alt layout, where it is
            // expected to exist.
            secondaryButton = (TeleCupButton) view.findViewById(R.id.registration_enter_password_button);
            secondaryButton.setOnClickListener(clickListener);
        }

        // Submit listener
        submitButton.setOnClickListener(clickListener);

        // Back is enabled only for layouts other than the alt one.
        backEnabled = !isAltLayout;

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Register bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears any spinner left from a request that finished while paused and re-enables submit
        // before the listener is attached again.
        hideProgress();
        submitButton.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onViewCreated; the default bus throws if the same subscriber
        // registers twice, so the two calls must stay matched.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(StateEvent e) {
        hideProgress();
        // True closes the sign-up flow; false sends the user on to set a password.
        if (e.state) {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.CLOSE));

        } else {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.SET_PASSWORD));
        }
    }

    public void onEvent(SuccessEvent e) {
        hideProgress();
        // The event's key goes with the navigation post to the verification-code screen.
        EventBus.getDefault().post(new EventArgs(NavigationTargets.VERIFICATION_CODE, e.key));
    }

    public void onEvent(FailureEvent e) {
        hideProgress();
        // A null or empty message falls back to the generic error string.
        if (TextUtils.isEmpty(e.message)) {
            showMessage(getResources().getString(R.string.error_generic_error));
        } else {
            showMessage(e.message);
        }
    }

    public void onEvent(NameHolder e) {
        submitPhoneNumber();
    }

    public void onEvent(IdNameList e) {
        // Only the first permission result is checked. The submit is retried only when RECEIVE_SMS
        // was granted, and a denial leaves the form idle with no message.
        if (e.ids.length > 0 && e.names[0].equals(Manifest.permission.RECEIVE_SMS)) {
            if (e.ids[0] == PackageManager.PERMISSION_GRANTED) {
                submitPhoneNumber();
            }
        }
    }

    private void showMessage(String string) {
        messageView.setText(string);
        messageView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
    }

    /**
     * Static entry point that reaches the private submit from outside the class.
     */
    public static void triggerSubmit(RegistrationFragment registrationFragment) {
        registrationFragment.submitPhoneNumber();
    }

    private void submitPhoneNumber() {

        String phoneNumber = phoneEditText.getText().toString();

        // result is true when the input is invalid: either empty or rejected by
        // AppUtils.isValidMobileNumber.
        boolean result = TextUtils.isEmpty(phoneNumber) || !AppUtils.isValidMobileNumber(phoneNumber);

        if (result) {
            showMessage(getResources().getString(R.string.error_incorrect_phone_number));
            shakeEditText(phoneEditText);
        }

        if (!result) {

            String phone = phoneEditText.getText().toString();

            progressBar.setVisibility(View.VISIBLE);
            // With submit disabled, no second request can start until a result event or onResume
            // calls hideProgress.
            submitButton.setEnabled(false);
            setKeyboardAlwaysHidden();

            UserSession session = accountManager;
            PublicLoginCallback loginCallback = new PublicLoginCallback(session, phone);
            OperatorManager operatorManager = session.operatorManager;
            VisibilityCallback request = new PurchaseRequest(session, phone, "RBapp2", this, loginCallback);
            // Numbers with MTN prefixes take the MTN flow, all others the MCI flow
            if (Pattern.matches("(^(09|9)[3][0-9]\\d{7}$)||(^(989|9)[3][0-9]\\d{7}$)||(^(09|9)[0][0-9]\\d{7}$)||(^(989|9)[0][0-9]\\d{7}$)",
                    phone)) {
                // For example, 09351234567 matches the first branch (09, then 3, one digit, then
                // seven digits) and takes the MTN flow; 09121234567 matches no branch and goes on
                // to MCI.
                request.requestForMtn();
                operatorManager.saveOperator(OperatorType.MTN.toString());
                // Returning here keeps the MCI request below from also being sent.
                return;
            }
            request.requestForMci();
            operatorManager.saveOperator(OperatorType.MCI.toString());
        }
    }

    /**
     * These static helpers only post a navigation target; the code that listens for EventArgs
     * performs the move.
     */
    public static void skipRegistration() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.SKIP));
    }

    public static void showEnterPassword() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN));
    }

    @Override
    public final String getScreenName() {
        return "RegistrationFragment";
    }
}
