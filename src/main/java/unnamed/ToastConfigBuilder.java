/*
 * Holds a fixed context and a layout id that stays 0 until assigned.
 */
package unnamed;

import android.content.Context;

/**
 * Collects the values of a ToastConfig.
 */
public final class ToastConfigBuilder {
    public final Context context;
    public int layoutResId;

    public ToastConfigBuilder(Context context) {
        this.context = context;
    }
}
