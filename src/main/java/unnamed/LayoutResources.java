/*
 * Aliases the app's R.layout ids under the store SDK's layout names, one constant per layout; a
 * layout that is renamed or dropped from the resources breaks compilation here.
 */
package unnamed;

import com.evtedor.wordcup.R;

/**
 * The store SDK's layouts.
 */
public final class LayoutResources {
    public static final int ch_sdk_inapp_activity = R.layout.ch_sdk_inapp_activity;
    public static final int ch_sdk_buy_credit_web = R.layout.ch_sdk_buy_credit_web;
    public static final int ch_sdk_merge_warning_message = R.layout.ch_sdk_merge_warning_message;
    public static final int ch_sdk_dialog_alert = R.layout.ch_sdk_dialog_alert;
    public static final int ch_sdk_dialog_ask = R.layout.ch_sdk_dialog_ask;
}
