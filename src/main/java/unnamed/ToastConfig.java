/*
 * Builds a new long-duration custom toast from the stored layout id each time show runs.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evtedor.wordcup.R;

/**
 * The app's toast style: a message shown in the given layout.
 */
public final class ToastConfig {
    public final Context context;
    public final int layoutResId;

    public ToastConfig(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public final void show(Context host, String message) {
        // The layout is inflated with the host context, not the stored one, and without a parent,
        // so the root's layout parameters are not applied. The layout must contain a toast_text
        // TextView.
        View view = LayoutInflater.from(host).inflate(layoutResId, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(message);
        Toast toast = new Toast(host);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
