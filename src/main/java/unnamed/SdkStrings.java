/*
 * Re-exposes the store SDK's string resource ids under names identical to the resources, so SDK
 * code can refer to SdkStrings.CH_SDK_* and each constant resolves to the matching R.string entry.
 * Only the ids are held here; the text is resolved later through a Context.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's strings (res/values/strings_store.xml).
 */
public final class SdkStrings {
    /**
     * Each value is a resource id, not text; pass it to getString or setText(int) to get the
     * localized string.
     */
    public static final int CH_SDK_marketId = R.string.CH_SDK_marketId;
    public static final int CH_SDK_ok = R.string.CH_SDK_ok;
    public static final int CH_SDK_complete_payment = R.string.CH_SDK_complete_payment;
    /**
     * The constants from CH_SDK_buy_by_mtn to CH_SDK_will_be_pay_by_mtn share the subscription and
     * payment naming, including one constant per period: day, week, month and year.
     */
    public static final int CH_SDK_buy_by_mtn = R.string.CH_SDK_buy_by_mtn;
    public static final int CH_SDK_sim = R.string.CH_SDK_sim;
    public static final int CH_SDK_subscription = R.string.CH_SDK_subscription;
    public static final int CH_SDK_with = R.string.CH_SDK_with;
    public static final int CH_SDK_and = R.string.CH_SDK_and;
    public static final int CH_SDK_renewable = R.string.CH_SDK_renewable;
    public static final int CH_SDK_Subscription_Day = R.string.CH_SDK_Subscription_Day;
    public static final int CH_SDK_Subscription_Week = R.string.CH_SDK_Subscription_Week;
    public static final int CH_SDK_Subscription_Month = R.string.CH_SDK_Subscription_Month;
    public static final int CH_SDK_Subscription_Year = R.string.CH_SDK_Subscription_Year;
    public static final int CH_SDK_Subscription_Month_DayPay = R.string.CH_SDK_Subscription_Month_DayPay;
    public static final int CH_SDK_t = R.string.CH_SDK_t;
    public static final int CH_SDK_will_be_pay_by_mtn = R.string.CH_SDK_will_be_pay_by_mtn;
    /**
     * By their names, these cover the mobile-number input and its code: the label, the required
     * and invalid-number messages, and the minimum-length message.
     */
    public static final int CH_SDK_mobile_no = R.string.CH_SDK_mobile_no;
    public static final int CH_SDK_is_mandatory = R.string.CH_SDK_is_mandatory;
    public static final int CH_SDK_invalid_mobile_no = R.string.CH_SDK_invalid_mobile_no;
    public static final int CH_SDK_label_irancell_number = R.string.CH_SDK_label_irancell_number;
    public static final int CH_SDK_mtn_verify_code = R.string.CH_SDK_mtn_verify_code;
    public static final int CH_SDK_must_be_4_letters_at_least = R.string.CH_SDK_must_be_4_letters_at_least;
    public static final int CH_SDK_permission_detail = R.string.CH_SDK_permission_detail;
    public static final int CH_SDK_setting = R.string.CH_SDK_setting;
    /**
     * From here on the names are failure results (connection, service, SSL, ids, billing) and,
     * last, the completed purchase.
     */
    public static final int CH_SDK_error_number = R.string.CH_SDK_error_number;
    public static final int CH_SDK_failed_connect = R.string.CH_SDK_failed_connect;
    public static final int CH_SDK_failed_download_401 = R.string.CH_SDK_failed_download_401;
    public static final int CH_SDK_failed_empty_result = R.string.CH_SDK_failed_empty_result;
    public static final int CH_SDK_failed_service = R.string.CH_SDK_failed_service;
    public static final int CH_SDK_failed_ssl_handshake = R.string.CH_SDK_failed_ssl_handshake;
    public static final int CH_SDK_failed_ssl_handshake_time = R.string.CH_SDK_failed_ssl_handshake_time;
    public static final int CH_SDK_failed_temp_down = R.string.CH_SDK_failed_temp_down;
    public static final int CH_SDK_invalid_uuid = R.string.CH_SDK_invalid_uuid;
    public static final int CH_SDK_invalid_buy_id = R.string.CH_SDK_invalid_buy_id;
    public static final int CH_SDK_developer_error = R.string.CH_SDK_developer_error;
    public static final int CH_SDK_billing_unavailable = R.string.CH_SDK_billing_unavailable;
    public static final int CH_SDK_buy_done = R.string.CH_SDK_buy_done;
}
