/*
 * Builds and shows a two-button question dialog and keeps it in DialogHelper.currentDialog, where
 * the button listeners later read it. run() first dismisses any earlier ask dialog, so only the
 * newest one is tracked. It then creates, shows and inflates the themed dialog, applies the
 * optional colors and sets up each button. Positive clicks go to AskPositiveListener and negative
 * clicks to AskNegativeListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import net.melsafen.jhub.CharkhoneSdkApp;

final class AskRunnable implements Runnable {
    final Context context;
    final Boolean cancelable;
    final String message;
    final String negativeText;
    final DialogInterface.OnCancelListener cancelListener;
    final String positiveText;
    final DialogInterface.OnDismissListener dismissListener;

    AskRunnable(Context context, Boolean cancelable, String message, String positiveText, DialogInterface.OnDismissListener dismissListener, String negativeText, DialogInterface.OnCancelListener cancelListener) {
        this.context = context;
        this.cancelable = cancelable;
        this.message = message;
        this.positiveText = positiveText;
        this.dismissListener = dismissListener;
        this.negativeText = negativeText;
        this.cancelListener = cancelListener;
    }

    @Override
    public final void run() {

        // A failure while dismissing the old dialog is only logged, so the new dialog is still
        // built.
        try {
            if (DialogHelper.currentDialog != null) {
                DialogHelper.currentDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shared field is replaced before show(), so it already points at this dialog even if
        // showing then fails.
        DialogHelper.currentDialog = new Dialog(context, DialogHelper.dialogTheme);

        DialogHelper.currentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        DialogHelper.currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        try {
            DialogHelper.currentDialog.show();
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }

        DialogHelper.currentDialog.setContentView(DialogHelper.askLayout);

        // These are the same color overrides as the alert's; a parse error quietly ends this
        // block.
        try {
            String custom_bg_color = CharkhoneSdkApp.getProperty("bg.color");
            if (custom_bg_color != null) {
                DialogHelper.currentDialog.findViewById(IdResources.root).setBackgroundColor(Color.parseColor(custom_bg_color));
            }
            String custom_gray_text_color = CharkhoneSdkApp.getProperty("gray.text.color");
            if (custom_gray_text_color != null) {
                TextView textView = (TextView) DialogHelper.currentDialog.findViewById(IdResources.dialogpal_message);
                textView.setTextColor(Color.parseColor(custom_gray_text_color));
            }
        } catch (Exception e) {
        }

        // The Boolean is unboxed here directly, so callers must pass a non-null value, unlike in
        // AlertRunnable.
        DialogHelper.currentDialog.setCancelable(cancelable);

        TextView msgTextView = (TextView) DialogHelper.currentDialog.findViewById(IdResources.dialogpal_message);
        msgTextView.setText(DeviceIds.toLocalDigits(message));

        Button button = (Button) DialogHelper.currentDialog.findViewById(android.R.id.button1);
        // A null label hides the button, and its click listener is attached in either case.
        if (positiveText != null) {
            button.setText(positiveText);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(new AskPositiveListener(this));

        Button button2 = (Button) DialogHelper.currentDialog.findViewById(android.R.id.button2);
        if (negativeText != null) {
            button2.setText(negativeText);
            button2.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }
        button2.setOnClickListener(new AskNegativeListener(this));
    }
}
