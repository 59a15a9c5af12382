/*
 * Runs the one-time-code step of registration for the phone number it is created with. The code is
 * typed in or arrives as an SMS event. submitOtp checks it together with the terms box and then
 * sends it through the presenter's account service. Results come back as EventBus events that hide
 * the progress bar and then either navigate onward or show an error. A countdown starts when the
 * views are bound and again after each successful resend, and the resend text gets a click
 * listener only once setupResendText runs on the main thread.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.activity.MainActivity;
import com.evtedor.wordcup.ui.dialogs.AlertDialogFragment;
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupCheckBox;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.ActivationActionListener;
import unnamed.ActivationClickListener;
import unnamed.ActivationCountdown;
import unnamed.ActivationLinkSpan;
import unnamed.DialogEvent;
import unnamed.EventArgs;
import unnamed.IncomingSmsHolder;
import unnamed.NavigationTargets;
import unnamed.ResultEvent;
import unnamed.SignInCallback;
import unnamed.StateEvent;
import unnamed.SuccessEvent;
import unnamed.UserSession;
import de.greenrobot.event.EventBus;

public class ActivationFragment extends BaseRegistrationFragment {
    /**
     * Not assigned in this class; submitOtp dereferences it, so it must be set before the first
     * submission.
     */
    public UserSession presenter;
    private String phoneNumber;

    private PersianTextView resendText;
    /**
     * Created with this fragment, started in bindViews and on every SuccessEvent, and cancelled in
     * onDestroyView.
     */
    CountDownTimer countDownTimer = new ActivationCountdown(this);

    private PersianTextView rulesText;
    private TeleCupCheckBox termsCheckBox;
    private TeleCupEditText phoneInput;

    /**
     * One listener instance shared by the continue and submit buttons.
     */
    private View.OnClickListener clickListener = new ActivationClickListener(this);

    /**
     * Static accessors give code outside the fragment read access to its private fields.
     */
    public static PersianTextView getResendText(ActivationFragment fragment) {
        return fragment.resendText;
    }

    public static String getPhoneNumber(ActivationFragment fragment) {
        return fragment.phoneNumber;
    }

    /**
     * The number is stored under the same key that onCreateView reads back, so it is kept with the
     * fragment arguments across recreation.
     */
    public static ActivationFragment newInstance(String phoneNumber) {
        ActivationFragment fragment = new ActivationFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_KEY_PHONE_NUMBER", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the base onActivityCreated, which overwrites it from saved state when the
        // fragment is recreated.
        scrollEnabled = true;
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.fragment_activation, container, false);

        // Read before bindViews because bindViews formats this number into the phone label.
        phoneNumber = getArguments().getString("BUNDLE_KEY_PHONE_NUMBER");

        bindViews(inflatedView);

        return inflatedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown started in bindViews so it does not keep running once these views
        // are gone.
        countDownTimer.cancel();
        hideKeyboard();
    }

    /**
     * Handles the sign-in outcome: true posts the confirmed-login target and false posts the
     * set-password target. Assumes the host activity is a MainActivity, otherwise the cast throws
     * ClassCastException.
     */
    public void onEvent(StateEvent event) {
        hideProgress();
        ((MainActivity)getActivity()).trackEvent("otp_enter_main");

        if (event.state) {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.LOGIN_CONFIRMED));
        } else {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.SET_PASSWORD));
        }
    }

    /**
     * An empty or null result shows the generic post-failure message instead of a blank error.
     */
    public void onEvent(ResultEvent event) {
        hideProgress();
        if (TextUtils.isEmpty(event.result))
            showError(getResources().getString(R.string.error_post_fail));
        else
            showError(event.result);
    }

    /**
     * A non-empty body is written into the input and the continue button is clicked, so an
     * arriving code is submitted through the same listener as a manual tap; an empty body leaves
     * the screen unchanged.
     */
    public void onEvent(IncomingSmsHolder event) {
        if (!TextUtils.isEmpty(event.body)) {
            phoneInput.setText(event.body);
            continueButton.performClick();
        }
    }

    @Override
    protected final void bindViews(View theRootView) {
        // The base call comes first so that continueButton, submitButton and the error and
        // progress views exist before they are used below.
        super.bindViews(theRootView);

        phoneInput = (TeleCupEditText) theRootView.findViewById(R.id.txt_phone);
        termsCheckBox = (TeleCupCheckBox) theRootView.findViewById(R.id.check_terms);
        rulesText = (PersianTextView) theRootView.findViewById(R.id.text_rules);
        resendText = (PersianTextView) theRootView.findViewById(R.id.text_resend);

        PersianTextView phoneText = (PersianTextView) theRootView.findViewById(R.id.text_phone);

        // The format string's placeholder receives the number read in onCreateView.
        phoneText.setText(String.format(getResources().getString(R.string.otp_phone_text), phoneNumber));
        // Checked by default, so the terms check in submitOtp passes unless the user unticks the
        // box.
        termsCheckBox.setChecked(true);

        continueButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        phoneInput.setHint(R.string.hint_activation);

        setupTermsText();

        // Starting the countdown and clearing the resend listener leave the resend text
        // unclickable until setupResendText installs a listener.
        countDownTimer.start();
        resendText.setOnClickListener(null);
    }

    private void setupTermsText() {
        SpannableString termsSpannable = new SpannableString(getResources().getString(R.string.label_registration_agree));

        // Characters 3 to 17 of the text act as the link to the rules
        ActivationLinkSpan clickableSpan = new ActivationLinkSpan(this);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges;
        // the resource string must be at least 17 characters long or setSpan throws.
        termsSpannable.setSpan(clickableSpan, 3, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the same range that the clickable span covers.
        termsSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 3, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rulesText.setText(termsSpannable);
        // LinkMovementMethod is what routes touches to the clickable span.
        rulesText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupResendText() {
        resendText.setText(getResources().getString(R.string.activation_resend_otp));
        // The listener receives this fragment and a fixed string argument.
        resendText.setOnClickListener(new ActivationActionListener(this, "RBapp2"));
        resendText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A successful resend restarts the countdown and removes the resend listener again, returning
     * to the state that bindViews sets up.
     */
    public void onEvent(SuccessEvent event) {
        countDownTimer.start();
        resendText.setOnClickListener(null);

        Toast.makeText(getActivity(), getResources().getString(R.string.resend_otp), Toast.LENGTH_LONG).show();
    }

    /**
     * Posting to the main looper makes setupResendText change the views on the UI thread,
     * whichever thread calls this.
     */
    public static void scheduleResendSetup(final ActivationFragment otpFragment) {
        new Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        otpFragment.setupResendText();
                    }
                }
        );
    }

    /**
     * Checks run in order and only the first failure is shown: empty input, then unticked terms,
     * and only the empty case shakes the field. When both pass, the input text goes to signIn as
     * the password, tagged with this class's simple name, the same tag that
     * BaseFragment.onDestroyView cancels by.
     */
    public static void submitOtp(ActivationFragment fragment) {
        fragment.hideError();

        boolean valid = true;

        if (TextUtils.isEmpty(fragment.phoneInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_code));
            fragment.shakeEditText(fragment.phoneInput);
            valid = false;
        } else if (!fragment.termsCheckBox.isChecked()) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_agree));
            valid = false;
        }

        if (valid) {
            String password = fragment.phoneInput.getText().toString();

            // Disables the continue button until a StateEvent or ResultEvent calls hideProgress.
            fragment.showProgress();
            fragment.setKeyboardAlwaysHidden();

            fragment.presenter.accountService.signIn(fragment.phoneNumber, password, fragment.getClass().getSimpleName(), new SignInCallback(fragment.presenter, fragment.phoneNumber));
        }
    }

    /**
     * Posts the resend-code navigation target on the default bus.
     */
    public static void postRetryEvent() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.RESEND_CODE));
    }

    public static void showRulesDialog(ActivationFragment fragment, FragmentActivity activity, String url) {
        // Shows a dialog with a single OK button, tagged RulesNoticeDialog, with url as the second
        // argument, on the given activity's support fragment manager.
        AlertDialogFragment
                .newInstance(fragment.getResources().getString(R.string.rules_dialog_title), url, "RulesNoticeDialog", null,
                        fragment.getResources().getString(R.string.ok), null,
                        new DialogEvent("RulesNoticeDialog", "", "", 1)
                ).show(activity.getSupportFragmentManager());
    }

    @Override
    public final String getScreenName() {
        return "ActivationFragment";
    }
}
