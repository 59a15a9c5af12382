/*
 * Lets a user enter the verification code sent for a forgotten password, submit it for sign-in,
 * and ask for a new code. The phone number travels in the arguments from newInstance and is read
 * in onCreateView before bindViews, which builds the prompt from it and starts the countdown
 * timer. Results arrive as EventBus events: a StateEvent picks which navigation target is posted,
 * a ResultEvent shows an error, an IncomingSmsHolder fills the code and triggers the continue
 * button, and a SuccessEvent restarts the timer. Static helpers give other classes access to
 * private state.
 */
package com.evtedor.wordcup.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evtedor.wordcup.views.PersianTextView;
import com.evtedor.wordcup.views.TeleCupEditText;

import unnamed.CodeCountdownTimer;
import unnamed.EventArgs;
import unnamed.ForgotCodeClickListener;
import unnamed.ForgotCodeLinkSpan;
import unnamed.IncomingSmsHolder;
import unnamed.NavigationTargets;
import unnamed.ResultEvent;
import unnamed.SocialLoginCallback;
import unnamed.StateEvent;
import unnamed.SuccessEvent;
import unnamed.UserSession;
import de.greenrobot.event.EventBus;

public class ForgotCodeActivationFragment extends BaseRegistrationFragment {

    private String phoneNumber;

    private TeleCupEditText codeInput;

    private PersianTextView linkText;

    public UserSession userSession;

    /**
     * Started in bindViews and again on each SuccessEvent, cancelled in onDestroyView.
     */
    CountDownTimer countDownTimer = new CodeCountdownTimer(this);

    private View.OnClickListener clickListener = new ForgotCodeClickListener(this);

    /**
     * The key written here must match the one read back in onCreateView.
     */
    public static ForgotCodeActivationFragment newInstance(String phoneNumber) {
        ForgotCodeActivationFragment fragment = new ForgotCodeActivationFragment();

        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_KEY_PHONE_NUMBER", phoneNumber);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override public final String getScreenName() {
        return "ForgotCodeActivationFragment";
    }

    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scrollEnabled = true;

        // inject dependencies
        getAppComponent().inject(this);
    }

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_code_activation, container, false);

        // Must be read before bindViews, because bindViews formats the prompt text with this
        // number.
        phoneNumber = getArguments().getString("BUNDLE_KEY_PHONE_NUMBER");

        bindViews(root);

        return root;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Without this the timer started in bindViews would keep counting after the view is
        // destroyed; a newly created view starts it again.
        countDownTimer.cancel();
    }

    /**
     * Progress is hidden on either outcome; true posts the verified navigation target and false
     * the not-verified one.
     */
    public void onEvent(StateEvent event) {
        hideProgress();

        if (event.state) {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.FORGOT_CODE_VERIFIED));
        } else {
            EventBus.getDefault().post(new EventArgs(NavigationTargets.FORGOT_CODE_NOT_VERIFIED));
        }
    }

    public void onEvent(ResultEvent event) {
        hideProgress();

        // A null or empty result falls back to the generic unknown-error text.
        if (TextUtils.isEmpty(event.result)) {
            showError(getResources().getString(R.string.error_unknown));
        } else {
            showError(event.result);
        }
    }

    public void onEvent(IncomingSmsHolder holder) {
        // The whole message body is used as the code, and an empty body is ignored; performClick
        // then runs the continue button's listener just as a tap would.
        if (!TextUtils.isEmpty(holder.body)) {
            codeInput.setText(holder.body);

            continueButton.performClick();
        }
    }

    @Override protected final void bindViews(View view) {
        super.bindViews(view);

        codeInput = (TeleCupEditText) view.findViewById(R.id.et_forgot_code_fragment_input);
        linkText = (PersianTextView) view.findViewById(R.id.txt_forgot_code_fragment_code);

        PersianTextView prompt = (PersianTextView) view.findViewById(R.id.txt_forgot_code_fragment_prompt);
        prompt.setText(String.format(getResources().getString(R.string.text_forgot_code_prompt), phoneNumber));

        // Both buttons are given the same listener instance.
        continueButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);

        countDownTimer.start();
    }

    public void onEvent(SuccessEvent event) {
        // Restarts the countdown and shows a toast once a new code request has succeeded.
        countDownTimer.start();

        // show message
        Toast.makeText(getActivity(), getResources().getString(R.string.text_forgot_code_requested), Toast.LENGTH_LONG).show();
    }

    public static void setupLinkText(ForgotCodeActivationFragment fragment) {
        String text = fragment.getResources().getString(R.string.text_forgot_code_no_request);

        SpannableString spannableString = new SpannableString(text);

        // Both spans run from 0 to the string's length, so the entire text is the link and all of
        // it is tinted with the accent colour.
        spannableString.setSpan(new ForgotCodeLinkSpan(fragment), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.colorAccent))
                , 0, spannableString.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fragment.linkText.setText(spannableString);

        // LinkMovementMethod makes the TextView pass touches on to clickable spans in its text.
        fragment.linkText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void submitCode(ForgotCodeActivationFragment fragment) {
        // Clears any earlier error before validating, so only the current attempt's message is
        // shown.
        fragment.hideError();

        if (isValidate(fragment)) {
            String code = fragment.codeInput.getText().toString();

            fragment.showProgress();

            fragment.setKeyboardAlwaysHidden();

            UserSession session = fragment.userSession;
            String phoneNumber = fragment.phoneNumber;
            String screenName = fragment.getClass().getSimpleName();
            SocialLoginCallback callback = new SocialLoginCallback(session, code, phoneNumber);
            // Nothing is returned here; the sign-in outcome goes to the callback built from the
            // session, code and phone number.
            session.accountService.signIn(phoneNumber, code, screenName, callback);
        }
    }

    public static void postNavigation() {
        EventBus.getDefault().post(new EventArgs(NavigationTargets.FORGOT_CODE_RESEND));
    }

    /**
     * Only checks that the code is non-empty; on failure it shows the error and shakes the field,
     * and submitCode then stops.
     */
    private static boolean isValidate(ForgotCodeActivationFragment fragment) {

        if (TextUtils.isEmpty(fragment.codeInput.getText().toString())) {
            fragment.showError(fragment.getResources().getString(R.string.error_empty_code));
            fragment.shakeEditText(fragment.codeInput);

            return false;
        }

        return true;
    }

    /**
     * These static getters expose private fields to classes that hold only a fragment reference.
     */
    public static PersianTextView getLinkText(ForgotCodeActivationFragment fragment) {
        return fragment.linkText;
    }

    public static String getPhoneNumber(ForgotCodeActivationFragment fragment) {
        return fragment.phoneNumber;
    }
}
