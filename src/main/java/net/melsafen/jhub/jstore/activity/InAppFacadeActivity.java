/*
 * Runs an in-app purchase dialog that moves through four screen states (intro, phone-number entry,
 * code entry and payment confirmation) and ends by returning a purchase result to the calling
 * activity. Caller parameters come from intent extras in onCreate, and the state field decides
 * which layouts applyState shows; static helpers that take the activity as an argument change that
 * state and the stored results. Network steps share the single task field: each starter clears the
 * error line and cancels the task in flight before replacing it. On API 23 and later, submitting
 * the number is gated on the phone-state and then the SMS permission.
 */
package net.melsafen.jhub.jstore.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonPaymentMethods;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.util.AccountUtil;
import net.melsafen.jhub.view.CHSDKHtmlTextView;

import unnamed.AnalyticsTracker2;
import unnamed.DeviceInfo;
import unnamed.ColorResources;
import unnamed.DimenResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.SdkStrings;
import unnamed.PermissionRationaleCallback;
import unnamed.NextStepClickListener;
import unnamed.MtnClickListener;
import unnamed.BankClickListener;
import unnamed.SmsCodeReceiver;
import unnamed.SignUpTask;
import unnamed.PurchaseTask;
import unnamed.SendTellTask;
import unnamed.FactorTask;
import unnamed.BuyConfirmTask;
import unnamed.PaymentMethodsTask;
import unnamed.SmsRequestTask;
import unnamed.SignInTask;
import unnamed.PaidContentTask;
import unnamed.ContentTask;
import unnamed.ActivityCallback;
import unnamed.ConnectivityMonitor;
import unnamed.DialogHelper;
import unnamed.SdkUtils;
import unnamed.ResultAsyncTask;
import unnamed.DeviceIds;

/**
 * Implements ActivityCallback so the connectivity monitor can report a restored network through
 * onNetworkConnected.
 */
public class InAppFacadeActivity extends Activity implements ActivityCallback {

    /**
     * Request code for BuyBankWebActivity started from openBankWeb; onActivityResult reloads
     * through ContentTask for this code whatever the resultCode is.
     */
    public static final int REQUEST_BANK_WEB = 21;
    /**
     * Extra key under which openBankWeb passes the factor id as a Long.
     */
    public static final String PARAM_FACTOR_ID = "PARAM_FACTOR_ID";
    /**
     * Extra key for the number passed to the bank page: the signed-up number when known, otherwise
     * the typed one.
     */
    public static final String PARAM_CELL_NUMBER = "PARAM_CELL_NUMBER";

    /**
     * Request codes for the two runtime permission requests; onRequestPermissionsResult matches on
     * them and ignores any other code.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 15454;
    private static final int PERMISSIONS_REQUEST_RECEIVE_SMS = 64564;

    /**
     * State names that applyState and recheckState switch on; the values must stay distinct, and
     * state must never be null when either runs, because a switch on a null String throws
     * NullPointerException.
     */
    private static final String STATE_INTRO = "STATE_INTRO";
    private static final String STATE_INSERT_TELL = "STATE_INSERT_TELL";
    private static final String STATE_INSERT_VERIFY = "STATE_INSERT_VERIFY";
    private static final String STATE_VERIFY = "STATE_VERIFY";

    /**
     * Screen sections shown and hidden by applyState and updateButtons to build each step.
     */
    private View contentLayout;
    private View tellLayout;
    private View verifyLayout;
    private View buyVerifyLayout;
    private View buttonLayout;

    private TextView contentTitleView;
    private TextView contentTypeView;
    private TextView producerView;
    private TextView descriptionView;
    private TextView amountView;
    private TextView verifyTextView;
    private TextView verifyBuyTextView;

    private EditText tellEditText;
    private EditText verifyEditText;

    private Button okButton;
    private Button mtnButton;
    private Button ipgButton;
    /**
     * Current screen state, set to intro in onCreate and changed through setState; setState does
     * not redraw, so refreshState must follow for the views to match.
     */
    private String state;
    /**
     * The one task this activity tracks; each starter calls cancel(true) on it before assigning a
     * new one, so only the latest task is referenced here.
     */
    private ResultAsyncTask<Void, Void, ? extends SonSuccess> task;

    /**
     * Results stored through the static setters. applyState dereferences content in every state
     * but intro, and signUp's number in the confirmation state, so each must be set before its
     * state is drawn.
     */
    private SonSignUp signUp;
    private SonPaymentMethods paymentMethods;
    private SonContent content;
    private SonSuccess success;
    private SonAccount account;
    /**
     * Caller parameters copied from intent extras in onCreate; each stays null when its extra is
     * absent.
     */
    private String sku;
    private String developerPayload;
    private String type;
    private String packageName;
    private String msisdn;
    /**
     * Boxed so a missing extra stays null rather than reading as zero.
     */
    private Integer delayPayment;
    /**
     * Read and written only through getPendingNumber and setPendingNumber.
     */
    private String pendingNumber;
    /**
     * Whether the phone-number field accepts input; defaults to true and is reapplied by setBusy
     * when the busy state ends.
     */
    private boolean editable = true;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so network
     * callbacks arrive only while the activity is in the foreground.
     */
    private ConnectivityMonitor lifecycle;

    /**
     * Click handlers built at field initialisation, each holding this activity; onCreate attaches
     * them to the three buttons.
     */
    private View.OnClickListener okListener = new NextStepClickListener(this);
    private View.OnClickListener mtnListener = new MtnClickListener(this);
    private View.OnClickListener ipgListener = new BankClickListener(this);

    /**
     * SMS receiver; onBackPressed and submitVerifyCode unregister it inside a catch, since
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private BroadcastReceiver smsReceiver = new SmsCodeReceiver(this);


    @Override
    public final void onNetworkConnected() {
        // recheckState reloads only in the intro state, so a restored network retries the first
        // load but leaves later steps untouched.
        recheckState();
    }

    /**
     * First step of the permission chain: asks for phone state if missing, else moves on to the
     * SMS step; the keyboard is hidden before the system prompt appears.
     */
    @TargetApi(23)
    private void requestPhoneStatePermission() {
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            SdkUtils.hideKeyboard(getWindow().getDecorView());
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            requestSmsPermission();
        }
    }

    /**
     * Second step: asks for RECEIVE_SMS if missing; once both grants are in place the number is
     * submitted.
     */
    @TargetApi(23)
    private void requestSmsPermission() {
        if (checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            SdkUtils.hideKeyboard(getWindow().getDecorView());
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, PERMISSIONS_REQUEST_RECEIVE_SMS);
        } else {
            submitTell();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 72 only refreshes DeviceInfo.
        if (requestCode == 72) {
            DeviceInfo.refresh();
        } else if (requestCode == REQUEST_BANK_WEB) {
            showError(null);

            if (task != null)
                task.cancel(true);

            content = null;
            task = new ContentTask(this, (byte) 0);
            task.execute();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the two permission request codes are handled; results for any other code fall
        // through with no action.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                // On a grant, device data is refreshed now that phone state is readable, then the
                // SMS step runs.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DeviceInfo.refresh();
                    requestSmsPermission();
                } else {
                    // Reached when the phone-state request is refused. An empty grantResults
                    // array, which Android delivers when the request is interrupted, skips the
                    // dialog. When the permission is denied and the system will no longer
                    // show its own prompt, a dialog explains the need instead; otherwise the
                    // request is simply repeated.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                            !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                        showPermissionDialog();
                    } else {
                        requestPhoneStatePermission();
                    }
                }
                break;
            }
            case PERMISSIONS_REQUEST_RECEIVE_SMS: {
                // With both permissions granted the number is validated and submitted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    submitTell();
                } else {
                    // Same pattern as the phone-state case, with the same empty-array handling. Any
                    // retry restarts from the phone-state permission, not the SMS one, so both
                    // grants are checked again in order before the number is submitted.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                            !shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
                        showPermissionDialog();
                    } else {
                        requestPhoneStatePermission();
                    }
                }
                break;
            }
        }
    }

    /**
     * Shows the permission explanation with a settings button; PermissionRationaleCallback
     * receives the button action.
     */
    private void showPermissionDialog() {
        DialogHelper.showAlertWithButton(InAppFacadeActivity.this, getString(SdkStrings.CH_SDK_permission_detail),
                getString(SdkStrings.CH_SDK_setting), Boolean.TRUE, new PermissionRationaleCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The monitor is built before super.onCreate and stays in place for onResume to register.
        lifecycle = new ConnectivityMonitor(this);

        super.onCreate(savedInstanceState);
        // The layout must be set before adjustDialogWidth and every findViewById below, all of
        // which read views from it.
        setContentView(LayoutResources.ch_sdk_inapp_activity);

        adjustDialogWidth();

        // getExtras() is non-null whenever hasExtra returns true, so these reads cannot fail on a
        // missing bundle.
        if (getIntent().hasExtra("sku"))
            sku = getIntent().getExtras().getString("sku");

        if (getIntent().hasExtra("developerPayload"))
            developerPayload = getIntent().getExtras().getString("developerPayload");

        if (getIntent().hasExtra("type"))
            type = getIntent().getExtras().getString("type");

        if (getIntent().hasExtra("packageName"))
            packageName = getIntent().getExtras().getString("packageName");

        if (getIntent().hasExtra("msisdn"))
            msisdn = getIntent().getExtras().getString("msisdn");

        // Relies on msisdn having been read above. Extra false with a non-empty msisdn gives
        // false; extra false with msisdn absent or empty still gives true, so an empty field is
        // never locked. Without the extra the default true stands.
        if (getIntent().hasExtra("editAble"))
            editable = getIntent().getExtras().getBoolean("editAble", true) || msisdn == null || msisdn.isEmpty();

        if (getIntent().hasExtra("delayPayment"))
            delayPayment = getIntent().getExtras().getInt("delayPayment");

        okButton = (Button) findViewById(IdResources.buttonOk);
        okButton.setOnClickListener(okListener);

        mtnButton = (Button) findViewById(IdResources.buttonMTN);
        mtnButton.setOnClickListener(mtnListener);

        ipgButton = (Button) findViewById(IdResources.buttonIPG);
        ipgButton.setOnClickListener(ipgListener);

        contentLayout = findViewById(IdResources.linearContent);
        tellLayout = findViewById(IdResources.linearTell);
        verifyLayout = findViewById(IdResources.linearVerify);
        buyVerifyLayout = findViewById(IdResources.linearBuyVerify);

        buttonLayout = findViewById(IdResources.linearButton);

        contentTitleView = (TextView) findViewById(IdResources.contentTitle);
        contentTypeView = (TextView) findViewById(IdResources.contentType);
        producerView = (TextView) findViewById(IdResources.contentProducer);
        descriptionView = (TextView) findViewById(IdResources.contentDesc);
        amountView = (TextView) findViewById(IdResources.contentAmount);
        verifyTextView = (TextView) findViewById(IdResources.verifyTextView);
        verifyBuyTextView = (TextView) findViewById(IdResources.verifyBuyTextView);

        tellEditText = (EditText) findViewById(IdResources.tellEditText);
        // setBusy later enables this field only while editable is true, so a locked number stays
        // locked after loading ends.
        tellEditText.setEnabled(editable);

        // A read-only number gets a different label and a background matching the dialog
        // background, taken from the bg.color property when set and from the color resource
        // otherwise.
        if (!editable) {
            ((TextView) findViewById(IdResources.in_tell)).setText(getString(SdkStrings.CH_SDK_label_irancell_number));
            tellEditText.setBackgroundColor(CharkhoneSdkApp.getProperty("bg.color") != null ? Color.parseColor(CharkhoneSdkApp.getProperty("bg.color")) : ContextCompat.getColor(this, ColorResources.CH_SDK_bg_color));
        }

        verifyEditText = (EditText) findViewById(IdResources.verifyEditText);
        // Shows a fixed version label in the dialog.
        TextView dialogpalVerText = (TextView) findViewById(IdResources.dialogpal_version);
        dialogpalVerText.setText("v." + "4.1");

        // Optional theme colors from SDK properties. Color.parseColor throws
        // IllegalArgumentException on an unparseable value; the catch swallows it, so a bad value
        // skips the overrides after it without failing onCreate.
        try {
            if (CharkhoneSdkApp.getProperty("bg.color") != null)
                findViewById(IdResources.root).setBackgroundColor(Color.parseColor(CharkhoneSdkApp.getProperty("bg.color")));

            if (CharkhoneSdkApp.getProperty("title.color") != null) {
                int titleColor = Color.parseColor(CharkhoneSdkApp.getProperty("title.color"));
                ((TextView) findViewById(IdResources.contentTitle)).setTextColor(titleColor);
                ((TextView) findViewById(IdResources.in_tell)).setTextColor(titleColor);
                ((EditText) findViewById(IdResources.tellEditText)).setTextColor(titleColor);
                ((TextView) findViewById(IdResources.in_code)).setTextColor(titleColor);
                ((TextView) findViewById(IdResources.in_enter_code)).setTextColor(titleColor);
                ((EditText) findViewById(IdResources.verifyEditText)).setTextColor(titleColor);
                ((TextView) findViewById(IdResources.verifyBuyTextView)).setTextColor(titleColor);
            }
            if (CharkhoneSdkApp.getProperty("gray.text.color") != null) {
                int descriptionColor = Color.parseColor(CharkhoneSdkApp.getProperty("gray.text.color"));
                ((TextView) findViewById(IdResources.contentDesc)).setTextColor(descriptionColor);
                ((TextView) findViewById(IdResources.contentProducer)).setTextColor(descriptionColor);
                ((EditText) findViewById(IdResources.tellEditText)).setHintTextColor(descriptionColor);
                ((EditText) findViewById(IdResources.verifyEditText)).setHintTextColor(descriptionColor);
            }
            if (CharkhoneSdkApp.getProperty("first.color") != null) {
                int firstColor = Color.parseColor(CharkhoneSdkApp.getProperty("first.color"));
                ((TextView) findViewById(IdResources.verifyTextView)).setTextColor(firstColor);
                ((TextView) findViewById(IdResources.contentAmount)).setTextColor(firstColor);
            }
            // Applied after gray.text.color, so when both are set this color wins for the
            // description and producer views.
            if (CharkhoneSdkApp.getProperty("text.color") != null) {
                int txtColor = Color.parseColor(CharkhoneSdkApp.getProperty("text.color"));
                ((TextView) findViewById(IdResources.contentDesc)).setTextColor(txtColor);
                ((TextView) findViewById(IdResources.contentProducer)).setTextColor(txtColor);
                ((TextView) findViewById(IdResources.contentType)).setTextColor(txtColor);
            }
        } catch (Exception e) {
        }

        // Starts in intro, where content and the OK button stay hidden and updateButtons hides the
        // payment buttons.
        state = STATE_INTRO;
        applyState();
    }

    /**
     * On tablets the width is a fixed dimension; otherwise it is a share of the screen width, for
     * example 0.8 × 1080 = 864 px in portrait and 0.52 × 1920 = 998 px in landscape, after
     * truncation to int.
     */
    private void adjustDialogWidth() {
        Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Landscape is detected by comparing the default display's width and height, which is why
        // onConfigurationChanged calls this again.
        boolean flipped = d.getWidth() > d.getHeight();

        RelativeLayout linearRoot = (RelativeLayout) findViewById(IdResources.linearRoot);
        ViewGroup.LayoutParams lp = linearRoot.getLayoutParams();
        lp.width = SdkUtils.isTablet(this) ? (int) getResources().getDimension(DimenResources.CH_SDK_activity_dialog_width) :
                (int) ((flipped ? 0.52 : 0.8) * getResources().getDisplayMetrics().widthPixels);

        linearRoot.setLayoutParams(lp);
    }

    /**
     * Redraws the current state; all states but intro read content, and an unknown state matches
     * no case and leaves the views unchanged.
     */
    private void applyState() {
        switch (state) {
            case STATE_INTRO: {
                okButton.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                updateButtons(false, state);
                break;
            }
            case STATE_INSERT_TELL: {
                // Records a page view for the number screen before drawing it.
                AnalyticsTracker2.getInstance().trackPageView(this, "PhoneNumber");
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(getString(SdkStrings.CH_SDK_ok));

                contentTitleView.setText(content.getTitle());
                bindContentType(contentTypeView);

                producerView.setText(content.getProducerTitle());
                if (content.getDescription() != null && !content.getDescription().isEmpty()) {
                    descriptionView.setText(content.getDescription());
                } else {
                    descriptionView.setVisibility(View.GONE);
                }
                // TextUtils.concat keeps the spans of the price text while putting the period
                // label in front.
                amountView.setText(TextUtils.concat(getPeriodLabel(), SdkUtils.getPriceSpan(this, content)));
                contentLayout.setVisibility(View.VISIBLE);

                tellLayout.setVisibility(View.VISIBLE);
                // Prefill order: the msisdn extra first, then the error detail carried by the last
                // success result, else an empty field with the soft keyboard requested.
                if (msisdn != null && !msisdn.isEmpty()) {
                    tellEditText.setText(msisdn);
                    tellEditText.requestFocus();
                    tellEditText.setSelection(tellEditText.getText().length());
                } else if (success != null && success.getErrorDetail() != null && !success.getErrorDetail().isEmpty()) {
                    tellEditText.setText(success.getErrorDetail());
                    tellEditText.requestFocus();
                    tellEditText.setSelection(tellEditText.getText().length());
                } else {
                    tellEditText.requestFocus();
                    tellEditText.setSelection(tellEditText.getText().length());
                    // Keyboard display is best effort; any exception from the input method service
                    // is ignored.
                    try {
                        InputMethodManager imm = (InputMethodManager) this
                                .getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(tellEditText, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception ignored) {
                    }
                }

                // Passing true shows the payment buttons in place of OK only once paymentMethods
                // is set; otherwise the OK button stays.
                updateButtons(true, state);
                break;
            }
            // Code-entry screen; subscription types get the complete-payment label on OK, all
            // other types the plain OK label.
            case STATE_INSERT_VERIFY:
                AnalyticsTracker2.getInstance().trackPageView(this, "OTP");
                okButton.setVisibility(View.VISIBLE);
                if (content.getType() != null && (content.getType().equals("Subscription_Day") || content.getType().equals(
                        "Subscription_Week") ||
                        content.getType().equals("Subscription_Month")
                        || content.getType().equals("Subscription_Year") || content.getType().equals(
                        "Subscription_Month_DayPay"))) {
                    okButton.setText(getString(SdkStrings.CH_SDK_complete_payment));
                } else {
                    okButton.setText(getString(SdkStrings.CH_SDK_ok));
                }
                tellLayout.setVisibility(View.GONE);
                // Echoes the entered number, converted with DeviceIds.toLocalDigits, so the user
                // sees where the code went.
                verifyTextView.setText(DeviceIds.toLocalDigits(tellEditText.getText().toString()));
                verifyLayout.setVisibility(View.VISIBLE);
                verifyEditText.requestFocus();
                // Passing false hides the payment buttons, so only OK submits the code.
                updateButtons(false, state);

                break;
            // Confirmation screen; signUp must already be set, since its number is read below
            // without a null check.
            case STATE_VERIFY: {
                AnalyticsTracker2.getInstance().trackPageView(this, "Payment");
                okButton.setVisibility(View.VISIBLE);
                okButton.setText(getString(SdkStrings.CH_SDK_ok));

                tellLayout.setVisibility(View.GONE);
                verifyLayout.setVisibility(View.GONE);

                contentTitleView.setText(content.getTitle());
                bindContentType(contentTypeView);
                producerView.setText(content.getProducerTitle());
                if (content.getDescription() != null && !content.getDescription().isEmpty()) {
                    descriptionView.setText(content.getDescription());
                } else {
                    descriptionView.setVisibility(View.GONE);
                }
                amountView.setText(TextUtils.concat(getPeriodLabel(), SdkUtils.getPriceSpan(this, content)));
                contentLayout.setVisibility(View.VISIBLE);

                verifyBuyTextView.setText(String.format(getString(SdkStrings.CH_SDK_will_be_pay_by_mtn),
                        DeviceIds.toLocalDigits(this.signUp.getMtnNum())));

                buyVerifyLayout.setVisibility(View.VISIBLE);
                updateButtons(true, state);
                break;
            }
        }
    }

    /**
     * Builds the subscription line from the label, period title and optional day-pay and renewable
     * parts. For Subscription_Month_DayPay with renewable true it reads subscription, month, with,
     * day-pay, and, renewable, joined by spaces; other types hide the view.
     */
    private void bindContentType(TextView contentTypeView) {
        if (content.getType() != null && (content.getType().equals("Subscription_Day") ||
                content.getType().equals("Subscription_Week") ||
                content.getType().equals("Subscription_Month")
                || content.getType().equals("Subscription_Year")
                || content.getType().equals("Subscription_Month_DayPay"))) {
            contentTypeView.setVisibility(View.VISIBLE);

            contentTypeView.setText(DeviceIds.toLocalDigits(
                    getString(SdkStrings.CH_SDK_subscription))
                    + " " + getSubscriptionTitle(content.getType())
                    + (content.getType().equals("Subscription_Month_DayPay")
                    ? " " + getString(SdkStrings.CH_SDK_with) + " " + getString(SdkStrings.CH_SDK_Subscription_Month_DayPay) : "")
                    + ((content.getRenewable() != null && content.getRenewable())
                    ? " " + getString(SdkStrings.CH_SDK_and) + " " + getString(SdkStrings.CH_SDK_renewable) : ""));
        } else {
            contentTypeView.setVisibility(View.GONE);
        }
    }


    /**
     * Gives the period that prefixes the price, padded with spaces: Subscription_Week gives space,
     * week, space, while a non-subscription type gives a single space.
     */
    private String getPeriodLabel() {
        if (content.getType() != null && (content.getType().equals("Subscription_Day") ||
                content.getType().equals("Subscription_Week") ||
                content.getType().equals("Subscription_Month")
                || content.getType().equals("Subscription_Year")
                || content.getType().equals("Subscription_Month_DayPay"))) {
            return " " + getSubscriptionPeriod(content.getType()) + " ";
        } else {
            return " ";
        }
    }

    /**
     * Subscription_Month_DayPay reads as a month here but as a day in getSubscriptionPeriod; an
     * unmatched type yields an empty string. Callers check for null first, since switching on null
     * throws.
     */
    private String getSubscriptionTitle(String type) {
        switch (type) {
            case "Subscription_Day":
                return getString(SdkStrings.CH_SDK_Subscription_Day);
            case "Subscription_Week":
                return getString(SdkStrings.CH_SDK_Subscription_Week);
            case "Subscription_Month":
            case "Subscription_Month_DayPay":
                return getString(SdkStrings.CH_SDK_Subscription_Month);
            case "Subscription_Year":
                return getString(SdkStrings.CH_SDK_Subscription_Year);
        }
        return "";
    }

    /**
     * Subscription_Month_DayPay maps to the day period here; unmatched types give an empty string.
     */
    private String getSubscriptionPeriod(String type) {
        switch (type) {
            case "Subscription_Day":
            case "Subscription_Month_DayPay":
                return getString(SdkStrings.CH_SDK_Subscription_Day);
            case "Subscription_Week":
                return getString(SdkStrings.CH_SDK_Subscription_Week);
            case "Subscription_Month":
                return getString(SdkStrings.CH_SDK_Subscription_Month);
            case "Subscription_Year":
                return getString(SdkStrings.CH_SDK_Subscription_Year);
        }
        return "";
    }

    /**
     * Restarts the first load with PurchaseTask; content is cleared so stale data is never shown
     * or returned while it runs.
     */
    private void reloadAccount() {
        showError(null);

        if (task != null)
            task.cancel(true);

        content = null;
        task = new PurchaseTask(InAppFacadeActivity.this, (byte) 0);
        task.execute();
    }

    /**
     * Called from onResume and onNetworkConnected; only intro starts a reload, so each return to
     * the foreground during intro restarts loading while later steps keep their screen and task.
     */
    private void recheckState() {
        showError(null);
        switch (state) {
            case STATE_INTRO:
                reloadAccount();
                break;
            case STATE_INSERT_TELL:
            case STATE_INSERT_VERIFY:
            case STATE_VERIFY:
                break;
        }
    }

    /**
     * Paid content gives RESULT_OK with RESPONSE_CODE 0, purchase data from getShortDesc and
     * signature from getAuthor; null content or a null or false paid flag gives RESULT_CANCELED
     * with RESPONSE_CODE 1. The activity finishes either way.
     */
    private void returnResult() {
        Intent result = new Intent();
        if (content != null && content.getPaid() != null && content.getPaid()) {
            result.putExtra("RESPONSE_CODE", 0);
            result.putExtra("INAPP_PURCHASE_DATA", content.getShortDesc());
            result.putExtra("INAPP_DATA_SIGNATURE", content.getAuthor());
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("RESPONSE_CODE", 1);
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }

    /**
     * Validates the number, then starts SmsRequestTask with the trimmed text. The empty check runs
     * on untrimmed text, so a spaces-only entry passes it and falls to the validity check.
     */
    private void submitTell() {
        showError(null);
        String msg;
        List<String> errors = new ArrayList<>();
        if (TextUtils.isEmpty(tellEditText.getText())) {
            msg = getString(SdkStrings.CH_SDK_mobile_no) + " " + getString(SdkStrings.CH_SDK_is_mandatory);
            errors.add(msg);
        } else if (!SdkUtils.isValidMobile(tellEditText.getText().toString().trim())) {
            msg = getString(SdkStrings.CH_SDK_invalid_mobile_no);
            errors.add(msg);
        }

        // At most one error is collected, so only one message is ever shown.
        if (errors.size() > 0) {
            showErrors(errors);
        } else {
            SdkUtils.hideKeyboard(getWindow().getDecorView());

            if (task != null) {
                task.cancel(true);
            }

            task = new SmsRequestTask(InAppFacadeActivity.this, tellEditText.getText().toString().trim());
            task.execute();
        }
    }

    /**
     * Only the first message is displayed; an empty list leaves the error line as it is.
     */
    private void showErrors(List<String> errors) {
        if (errors.size() > 0)
            showError(errors.get(0));
    }

    /**
     * Null hides and clears the error line; a message shows it and scrolls to the top so it is in
     * view.
     */
    private void showError(String err) {
        TextView errorLine = (TextView) findViewById(IdResources.textError);
        errorLine.setVisibility(err != null ? View.VISIBLE : View.GONE);
        errorLine.setText(err != null ? err : "");
        if (err != null)
            ((ScrollView) findViewById(IdResources.login_scroller)).scrollTo(0, 0);

    }


    @Override
    public void onBackPressed() {
        // Back cancels any running task and drops the SMS receiver, then reports the result, which
        // is success only when content is already marked paid.
        if (task != null)
            task.cancel(true);
        try {
            unregisterReceiver(smsReceiver);
        } catch (Throwable e) {
            // no worries
        }
        returnResult();
    }

    /**
     * With status true and paymentMethods set, OK is replaced by the payment buttons, each shown
     * only if its method code is listed; a null or empty list leaves both as they were. Otherwise
     * the button row is hidden and OK's visibility is left to the caller.
     */
    private void updateButtons(boolean status, String state) {
        if (status && this.paymentMethods != null) {
            okButton.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            if (paymentMethods.getMethods() != null && paymentMethods.getMethods().size() > 0) {
                mtnButton.setVisibility(paymentMethods.getMethods().contains("MTN") ? View.VISIBLE : View.GONE);
                ipgButton.setVisibility(paymentMethods.getMethods().contains("IPG") ? View.VISIBLE : View.GONE);
            }
            // On the confirmation screen, subscriptions keep the confirmation text and a
            // complete-payment label; other types hide that text and show a two-line label ending
            // with the signed-up number.
            if (buttonLayout.getVisibility() == View.VISIBLE && (state.equals(STATE_VERIFY))) {
                if (content.getType() != null && (content.getType().equals("Subscription_Day") ||
                        content.getType().equals("Subscription_Week") ||
                        content.getType().equals("Subscription_Month")
                        || content.getType().equals("Subscription_Year")
                        || content.getType().equals("Subscription_Month_DayPay"))) {
                    buyVerifyLayout.setVisibility(View.VISIBLE);
                    mtnButton.setText(getString(SdkStrings.CH_SDK_complete_payment));
                } else {
                    buyVerifyLayout.setVisibility(View.GONE);
                    mtnButton.setText(getString(SdkStrings.CH_SDK_buy_by_mtn)
                            + "\n" + getString(SdkStrings.CH_SDK_sim) + " " + DeviceIds.toLocalDigits(this.signUp.getMtnNum()));
                }
            }
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the dialog width because rotation swaps which display side is longer.
        adjustDialogWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers before rechecking, so a network change during the reload still reaches
        // onNetworkConnected.
        lifecycle.register(this);
        recheckState();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the registration in onResume.
        lifecycle.unregister(this);
    }

    public static String getMtnVerifyAction() {
        // Broadcast action built from the application package name plus a fixed suffix, so it
        // differs per host app.
        return CharkhoneSdkApp.getContext().getPackageName() + ".set_mtn_verify_code";
    }

    /**
     * Redraws after setState; setState alone changes only the field.
     */
    public static void refreshState(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.applyState();
    }

    /**
     * Returns the auth token from AccountUtil; it needs no activity instance.
     */
    public static String getAccountId() {
        return AccountUtil.getAuthToken();
    }

    public static String getType(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.type;
    }

    public static void triggerReload(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.reloadAccount();
    }

    public static String getSku(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.sku;
    }

    /**
     * Returns the value it assigned and does not redraw.
     */
    public static String setState(InAppFacadeActivity inAppFacadeActivity, String state) {
        inAppFacadeActivity.state = state;
        return state;
    }

    /**
     * Opens the bank page with the factor id and the number, preferring the signed-up number over
     * the typed one; its result comes back through onActivityResult under REQUEST_BANK_WEB.
     */
    public static void openBankWeb(InAppFacadeActivity inAppFacadeActivity, Long factorId) {
        Intent intent = new Intent(inAppFacadeActivity, BuyBankWebActivity.class);
        intent.putExtra(PARAM_FACTOR_ID, factorId);
        intent.putExtra(PARAM_CELL_NUMBER, inAppFacadeActivity.signUp != null && inAppFacadeActivity.signUp.getMtnNum() != null ? inAppFacadeActivity.signUp.getMtnNum() : inAppFacadeActivity.tellEditText.getText().toString());
        inAppFacadeActivity.startActivityForResult(intent, REQUEST_BANK_WEB);
    }

    public static void showErrorMessage(InAppFacadeActivity inAppFacadeActivity, String result) {
        inAppFacadeActivity.showError(result);
    }

    public static void checkPhonePermission(InAppFacadeActivity inAppFacadeActivity) {
        // Runtime permissions apply only when both the app's target SDK and the device are at API
        // 23 or later; otherwise install-time grants apply and the number is submitted at once.
        boolean isAtLeastM = inAppFacadeActivity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (isAtLeastM) {
            inAppFacadeActivity.requestPhoneStatePermission();
        } else {
            inAppFacadeActivity.submitTell();
        }
    }

    /**
     * Stops listening for SMS, then checks the code: empty gives the mandatory message, "123"
     * (length 3) gives the minimum-length message, "1234" passes. Length is measured before
     * trimming, so a leading space can let a three-digit code through.
     */
    public static void submitVerifyCode(InAppFacadeActivity inAppFacadeActivity) {
        try {
            inAppFacadeActivity.unregisterReceiver(inAppFacadeActivity.smsReceiver);
        } catch (Throwable t) {
        }

        inAppFacadeActivity.showError(null);
        List<String> errors = new ArrayList<>();
        if (TextUtils.isEmpty(inAppFacadeActivity.verifyEditText.getText())) {
            errors.add(inAppFacadeActivity.getString(SdkStrings.CH_SDK_mtn_verify_code) + " " + inAppFacadeActivity.getString(SdkStrings.CH_SDK_is_mandatory));
        } else if (inAppFacadeActivity.verifyEditText.getText().length() < 4) {
            errors.add(inAppFacadeActivity.getString(SdkStrings.CH_SDK_mtn_verify_code) + " "
                    + inAppFacadeActivity.getString(SdkStrings.CH_SDK_must_be_4_letters_at_least));
        }

        if (errors.size() > 0) {
            inAppFacadeActivity.showErrors(errors);
        } else {
            SdkUtils.hideKeyboard(inAppFacadeActivity.getWindow().getDecorView());
            if (inAppFacadeActivity.task != null)
                inAppFacadeActivity.task.cancel(true);

            // SignInTask gets the number as typed and the code trimmed.
            inAppFacadeActivity.task = new SignInTask(inAppFacadeActivity, inAppFacadeActivity.tellEditText.getText().toString(), inAppFacadeActivity.verifyEditText.getText().toString().trim());
            inAppFacadeActivity.task.execute();
        }
    }

    /**
     * Plain static accessors follow; each setter returns the value it assigned.
     */
    public static SonContent getContent(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.content;
    }

    public static EditText getVerifyEditText(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.verifyEditText;
    }

    /**
     * Must run before the confirmation screen or the bank page reads the signed-up number.
     */
    public static SonSignUp setSignUp(InAppFacadeActivity inAppFacadeActivity, SonSignUp signUp) {
        inAppFacadeActivity.signUp = signUp;
        return signUp;
    }

    /**
     * While this stays null, updateButtons keeps the OK-button flow instead of payment buttons.
     */
    public static SonPaymentMethods setPaymentMethods(InAppFacadeActivity inAppFacadeActivity, SonPaymentMethods paymentMethods) {
        inAppFacadeActivity.paymentMethods = paymentMethods;
        return paymentMethods;
    }

    /**
     * Required before any non-intro state is drawn; returnResult reads its paid flag.
     */
    public static SonContent setContent(InAppFacadeActivity inAppFacadeActivity, SonContent content) {
        inAppFacadeActivity.content = content;
        return content;
    }

    public static SonSuccess setSuccess(InAppFacadeActivity inAppFacadeActivity, SonSuccess success) {
        inAppFacadeActivity.success = success;
        return success;
    }

    public static SonAccount setAccount(InAppFacadeActivity inAppFacadeActivity, SonAccount account) {
        inAppFacadeActivity.account = account;
        return account;
    }

    public static SonAccount getAccount(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.account;
    }

    public static Integer getDelayPayment(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.delayPayment;
    }

    public static String getState(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.state;
    }

    public static String getTargetPackage(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.packageName;
    }

    public static String getDeveloperPayload(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.developerPayload;
    }

    public static BroadcastReceiver getSmsReceiver(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.smsReceiver;
    }

    public static String getPendingNumber(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.pendingNumber;
    }

    public static Button getOkButton(InAppFacadeActivity inAppFacadeActivity) {
        return inAppFacadeActivity.okButton;
    }


    public static String setPendingNumber(InAppFacadeActivity inAppFacadeActivity, String number) {
        inAppFacadeActivity.pendingNumber = number;
        return number;
    }

    public static void finishFlow(InAppFacadeActivity inAppFacadeActivity) {
        // Ends the dialog with a result derived from the current content.
        inAppFacadeActivity.returnResult();
    }

    /**
     * Starts BuyConfirmTask for the given factor after clearing the error and cancelling the
     * current task.
     */
    public static void startPurchase(InAppFacadeActivity inAppFacadeActivity, Long factorId) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.task = new BuyConfirmTask(inAppFacadeActivity, factorId);
        inAppFacadeActivity.task.execute();
    }

    /**
     * Starts SignUpTask after clearing the error and cancelling the current task.
     */
    public static void refreshData(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.task = new SignUpTask(inAppFacadeActivity, (byte) 0);
        inAppFacadeActivity.task.execute();
    }

    /**
     * Starts FactorTask after clearing the error and cancelling the current task.
     */
    public static void loadSignUp(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.task = new FactorTask(inAppFacadeActivity, (byte) 0);
        inAppFacadeActivity.task.execute();
    }

    /**
     * Clears content, as reloadAccount does, before starting PaidContentTask.
     */
    public static void loadPaymentMethods(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.content = null;
        inAppFacadeActivity.task = new PaidContentTask(inAppFacadeActivity, (byte) 0);
        inAppFacadeActivity.task.execute();
    }

    /**
     * Starts SendTellTask after clearing the error and cancelling the current task.
     */
    public static void loadAccount(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.task = new SendTellTask(inAppFacadeActivity, (byte) 0);
        inAppFacadeActivity.task.execute();
    }

    /**
     * Null clears and hides the warning area; an empty list leaves it unchanged; a non-empty list
     * rebuilds it with one inflated view per item, scrolled to the top. Items are cast to String,
     * so any other element type throws ClassCastException.
     */
    public static void showWarnings(InAppFacadeActivity inAppFacadeActivity, List result) {
        LinearLayout layoutWarningLine = (LinearLayout) inAppFacadeActivity.findViewById(IdResources.warningLine);
        if (result == null) {
            layoutWarningLine.removeAllViews();
            layoutWarningLine.setVisibility(View.GONE);
            return;
        }

        if (result.size() > 0) {
            layoutWarningLine.removeAllViews();
            layoutWarningLine.setVisibility(View.VISIBLE);
            for (Object o : result) {
                CHSDKHtmlTextView tv = (CHSDKHtmlTextView) inAppFacadeActivity.getLayoutInflater().inflate(LayoutResources.ch_sdk_merge_warning_message, null);
                tv.setText((String) o);
                layoutWarningLine.addView(tv);
            }

            if (result.size() > 0)
                ((ScrollView) inAppFacadeActivity.findViewById(IdResources.login_scroller)).scrollTo(0, 0);
        }
    }

    /**
     * While busy, every input is disabled and the progress view shows; afterwards the number field
     * is enabled only if editable allows it.
     */
    public static void setBusy(InAppFacadeActivity inAppFacadeActivity, boolean status) {
        inAppFacadeActivity.okButton.setEnabled(!status);
        inAppFacadeActivity.mtnButton.setEnabled(!status);
        inAppFacadeActivity.ipgButton.setEnabled(!status);
        inAppFacadeActivity.tellEditText.setEnabled(!status && inAppFacadeActivity.editable);
        inAppFacadeActivity.verifyEditText.setEnabled(!status);
        inAppFacadeActivity.findViewById(IdResources.progressOnscreen)
                .setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts PaymentMethodsTask after clearing the error and cancelling the current task.
     */
    public static void loadContent(InAppFacadeActivity inAppFacadeActivity) {
        inAppFacadeActivity.showError(null);

        if (inAppFacadeActivity.task != null)
            inAppFacadeActivity.task.cancel(true);

        inAppFacadeActivity.task = new PaymentMethodsTask(inAppFacadeActivity, (byte) 0);
        inAppFacadeActivity.task.execute();
    }
}
