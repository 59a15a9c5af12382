/*
 * Groups two holders and a Context for injection; ApkInstaller reads only the AppContextHolder's
 * Context from it.
 */
package unnamed;

import android.content.Context;

public final class InstallerComponents {
    public Context context;
    AppContextHolder appContextHolder;
    public ContextHolder holder;

    public InstallerComponents(AppContextHolder appContextHolder, ContextHolder holder, Context context) {
        this.appContextHolder = appContextHolder;
        this.holder = holder;
        this.context = context;
    }
}
