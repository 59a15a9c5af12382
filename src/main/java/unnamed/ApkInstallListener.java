/*
 * Callback contract for passing on a file to install, with its URI and MIME type.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface ApkInstallListener {
    void install(Uri uri, File file, String mimeType);
}
