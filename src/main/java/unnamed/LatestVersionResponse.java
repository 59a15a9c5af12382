/*
 * Version check result; only isForced is public, and the file, URL, installer and version fields
 * are private.
 */
package unnamed;

import java.io.Serializable;

public final class LatestVersionResponse implements Serializable {
    private String fileName;
    private String description;
    public boolean isForced;
    private String downloadUrl;
    private String installer;
    private int versionNumber;
}
