/*
 * Launches a view activity for a given file and MIME type, using the Context held by the
 * AppContextHolder inside the injected InstallerComponents. On Android N and later the file is
 * wrapped in a FileProvider content URI with read permission granted; on older versions the
 * caller's URI is used as is.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class ApkInstaller implements ApkInstallListener {
    final InstallerComponents components;

    public ApkInstaller(InstallerComponents components) {
        this.components = components;
    }

    @Override
    public final void install(Uri path, File file, String type) {
        Context context = components.appContextHolder.context;
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that is
            // not an Activity, such as an application context.
            install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority passed is the app's package name, so getUriForFile resolves
                // through the provider registered under that authority and throws
                // IllegalArgumentException for a file outside its configured paths.
                Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
                install.setDataAndType(contentUri, type);
            } else {
                install.setDataAndType(path, type);
            }
            // Any exception from building or starting the intent, including no activity matching
            // the data and type, is caught with an empty handler, so the caller gets no return
            // value or error either way.
            context.startActivity(install);
        } catch (Exception e) {
        }
    }
}
