/*
 * Entry point for the SDK's dialogs. Each show method posts an AlertRunnable or AskRunnable to a
 * Handler on the context's main looper, so dialogs are built on the UI thread whichever thread
 * calls. The runnables read the theme and layout IDs from static fields when they run, and
 * currentDialog holds the latest ask dialog for its button listeners.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

public final class DialogHelper {

    protected static int dialogTheme = StyleResources.CH_SDK_dialog_theme;

    static int alertLayout = LayoutResources.ch_sdk_dialog_alert;

    static int askLayout = LayoutResources.ch_sdk_dialog_ask;

    static Dialog currentDialog;
    private static Context appContext;

    private static Handler createHandler(Context context) {
        appContext = context;
        return new Handler(context.getMainLooper());
    }

    public static void showAlert(Context context, String message, DialogInterface.OnDismissListener dismissListener) {
        // Null button text and a null cancelable give the layout's label and a non-cancelable
        // dialog.
        showAlertWithButton(context, message, null, null, dismissListener);
    }

    public static void showAlertWithButton(Context context, String message, String okText, Boolean cancelable,
                                           final DialogInterface.OnDismissListener dismissListener) {
        createHandler(context).post(new AlertRunnable(context, cancelable, message, okText, dismissListener));
    }

    public static void showAskDialog(Context context, String message, String positiveText, String negativeText,
                                     Boolean cancelable, DialogInterface.OnDismissListener dismissListener,
                                     DialogInterface.OnCancelListener cancelListener) {
        createHandler(context).post(new AskRunnable(context, cancelable, message, positiveText, dismissListener,
                negativeText, cancelListener));

    }
}
