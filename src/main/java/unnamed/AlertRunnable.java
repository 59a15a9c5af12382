/*
 * Builds and shows a one-button alert when run; DialogHelper posts it to the main looper. run()
 * creates a themed, untitled dialog with a transparent window and shows it. It then inflates the
 * alert layout, applies optional colors from SDK properties, sets cancelability and the message,
 * and wires the button to AlertDismissListener. Each run makes a new dialog that is not stored in
 * any shared field.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import net.melsafen.jhub.CharkhoneSdkApp;

final class AlertRunnable implements Runnable {
    final Context context;
    final Boolean cancelable;
    final String message;
    final String buttonText;
    final DialogInterface.OnDismissListener dismissListener;

    AlertRunnable(Context context, Boolean cancelable, String message, String buttonText, DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.cancelable = cancelable;
        this.message = message;
        this.buttonText = buttonText;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void run() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, DialogHelper.dialogTheme);
        Dialog dialog = new Dialog(ctw);

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // If show throws, the method returns and none of the views are set up.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        dialog.setContentView(DialogHelper.alertLayout);

        // A missing property keeps the layout's color. An unparsable one throws into the empty
        // catch, which also skips any later color step.
        try {
            String custom_bg_color = CharkhoneSdkApp.getProperty("bg.color");
            if (custom_bg_color != null) {
                dialog.findViewById(IdResources.root).setBackgroundColor(Color.parseColor(custom_bg_color));
            }
            String custom_gray_text_color = CharkhoneSdkApp.getProperty("gray.text.color");
            if (custom_gray_text_color != null) {
                TextView textView = (TextView) dialog.findViewById(IdResources.dialogpal_message);
                textView.setTextColor(Color.parseColor(custom_gray_text_color));
            }
        } catch (Exception e) {
        }

        // A null flag makes the dialog non-cancelable.
        if (cancelable != null) {
            dialog.setCancelable(cancelable);
        } else {
            dialog.setCancelable(false);
        }

        TextView msgTextView = (TextView) dialog.findViewById(IdResources.dialogpal_message);
        // Digits in the message are converted by toLocalDigits before display.
        msgTextView.setText(DeviceIds.toLocalDigits(message));

        Button button = (Button) dialog.findViewById(android.R.id.button1);

        // With null text, the button keeps the label from the layout.
        if (buttonText != null) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new AlertDismissListener(this, dialog));
    }
}
