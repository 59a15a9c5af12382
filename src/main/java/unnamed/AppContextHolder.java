/*
 * Holds the Context that ApkInstaller reads through InstallerComponents.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
	Context context;

	public AppContextHolder(Context context) {
		this.context = context;
	}
}
